// Stand-in for the media framework's DRM session event dispatcher.
package session;

public interface SessionEvents {
   interface Listener {
      void onAcquired();

      void onReleased();
   }
}
