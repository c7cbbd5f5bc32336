// Stand-in for the media framework's DRM session provider: its releasable reference.
package session;

public interface SessionProvider {
    interface Releasable {
        void release();
    }
}
