// Stand-in for the media framework's DRM session provider.
package session;

public interface SessionProvider {
   interface Releasable {
      void release();
   }
}
