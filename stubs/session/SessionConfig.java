// Stand-in for the media framework's DRM session settings.
package session;

public class SessionConfig {
   public static int mode;
}
