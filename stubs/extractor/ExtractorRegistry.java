// Stand-in for the media framework's default extractor registry.
package extractor;

import java.lang.reflect.Constructor;

public interface ExtractorRegistry {
   int[] ORDER = {5, 4, 12, 8, 3};

   interface ExtensionLoader {
      interface ConstructorSupplier {
         Constructor getConstructor() throws Exception;
      }
   }
}
