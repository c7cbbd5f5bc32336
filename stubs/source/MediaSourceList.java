// Stand-in for the media framework's playlist of sources.
package source;

public class MediaSourceList {
   public static final class Holder {
      public final MediaSource source;

      public Holder(MediaSource source) {
         this.source = source;
      }
   }
}
