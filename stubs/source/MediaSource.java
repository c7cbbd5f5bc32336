// Stand-in for the media framework's MediaSource.
package source;

import java.util.Map;

public class MediaSource {
   public final Map<String, String> headers;
   public final String url;
   public boolean released;

   public MediaSource(Map<String, String> headers, String url) {
      this.headers = headers;
      this.url = url;
   }

   public void release() {
      released = true;
   }
}
