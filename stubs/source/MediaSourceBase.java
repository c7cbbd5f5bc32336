// Stand-in for the media framework's base media source.
package source;

public class MediaSourceBase {
   public interface Callback {
   }
}
