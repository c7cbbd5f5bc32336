// Stand-in for the media framework's default extractor registry.
package extractor;

import java.lang.reflect.Constructor;

public interface ExtractorRegistry {
   interface ExtensionLoader {
      interface ConstructorSupplier {
         Constructor getConstructor() throws Exception;
      }
   }
}
