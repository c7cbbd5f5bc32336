import android.app.Dialog;

import com.lvdoui6.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import store.Store;

/** Starts HomeActivity and prints what it shows: mvn -q test -Dtest=Launch [-Dadm.url=URL] */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("adm.url");
        if (url != null) Store.get().edit().putString("adm_url", url).apply();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Support.await(() -> ShadowDialog.getLatestDialog() != null || activity.home.getChildCount() > 0);
        System.out.print("HomeActivity:\n" + Support.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) System.out.print("Dialog:\n" + Support.texts(dialog.getWindow().getDecorView()));
    }
}
