// Stand-in for the media framework's base media source: its source callback.
package source;

public class MediaSourceBase {
    public interface Callback {
    }
}
