// Stand-in for the media framework's caption decoder.
package caption;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public class CaptionDecoder {
   public final ArrayDeque<CaptionBuffer> availableBuffers = new ArrayDeque<>();

   public static class CaptionBuffer extends decoder.OutputBuffer {
      public int flags;
      public long timeUs;
      public ByteBuffer payload;
   }
}
