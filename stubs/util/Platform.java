// Stand-in for the media framework's platform utilities.
package util;

public interface Platform {
   int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
