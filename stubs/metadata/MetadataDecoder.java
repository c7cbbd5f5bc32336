// Stand-in for the media framework's metadata decoder.
package metadata;

import app.media.ExtractorFactory;

public interface MetadataDecoder {
   ExtractorFactory NO_FRAMES = new ExtractorFactory(0);

   interface FramePredicate {
      boolean evaluate(int a, int b, int c, int d, int e);
   }
}
