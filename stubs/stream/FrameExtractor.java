// Stand-in for the media framework's FrameExtractor.
package stream;

public final class FrameExtractor implements extractor.Extractor {
   public final int flags;

   public FrameExtractor(int flags) {
      this.flags = flags;
   }
}
