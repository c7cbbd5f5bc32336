// Stand-in for the media framework's DRM session event dispatcher: its listener.
package session;

public interface SessionEvents {
    interface Listener {
        void onAcquired();

        void onReleased();
    }
}
