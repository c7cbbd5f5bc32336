// Stand-in for the media framework's platform utilities: the SDK level.
package util;

public interface Platform {
    int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
