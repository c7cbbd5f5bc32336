package shape;

import com.lvdoui6.android.tv.App;

import java.io.File;

public final class ShapeBase {
    public static final int INIT = 0;

    /** A file of that name in the cache dir. */
    public static File file(String name) {
        return new File(App.instance.getCacheDir(), name);
    }
}
