import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AdmConfig;
import app.config.CustomConfigChecker;
import app.config.ItemClickListener;
import app.config.UserSession;

import com.lvdoui6.android.tv.lvdou.bean.AdmUser;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import com.lvdoui6.android.tv.ui.activity.PushActivity;

import dialogs.AccountDialog;

import java.util.List;

import model.ToggleOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefs;

import presenter.TogglePresenter;

import store.Store;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    static final String ADM = "{\"data\":{\"site_config\":{\"app_config\":{\"operationmode\":\"%s\"}},"
            + "\"home_config\":[{\"name\":\"电影\",\"url\":\"http://a/1\"},{\"name\":\"剧集\",\"url\":\"http://a/2\"}]}}";
    static final String USER = "{\"code\":%d,\"msg\":\"bad\",\"data\":{\"userinfo\":{\"token\":\"t1\",\"vipendtime\":%d}}}";
    final CustomConfigChecker checker = CustomConfigChecker.InstanceHolder.instance;

    HomeActivity home(String url) throws Exception {
        Store.get().edit().putString("adm_url", url).putString("app_urls", url).apply();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Support.await(() -> ShadowDialog.getLatestDialog() != null || activity.home.getChildCount() > 0);
        return activity;
    }

    @Test
    public void loadsConfigListsHomeAndReloadsOnTitle() throws Exception {
        Prefs.put("adm_config", String.format(ADM, "0"));
        String body = "{\"live\":\"开启\",\"custom_depot\":\"自动\"}";
        HomeActivity activity = home(Support.serve(200, r -> body));
        assertEquals(body, Prefs.getString("custom_config", ""));
        assertEquals("电影\n剧集\n", Support.texts(activity.home));
        assertTrue(checker.isFeatureEnabled("live"));
        assertFalse(checker.isFeatureEnabled("custom_depot"));
        activity.home.getChildAt(1).performClick();
        assertEquals("http://a/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        new ItemClickListener(activity, AdmConfig.get().getData().getHome_config(), 0, 1).onClick(null);
        assertEquals("http://a/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        Support.click(activity.getWindow().getDecorView().findViewById(android.R.id.content), "TV");
        Support.await(() -> Support.requests.size() == 2);
        assertEquals(2, Support.requests.size());
    }

    @Test
    public void failureKeepsConfigAndExitDialogResetsOrExits() throws Exception {
        Prefs.put("custom_config", "{\"live\":\"开启\"}");
        HomeActivity activity = home(Support.serve(500, r -> "服务器错误"));
        assertEquals("{\"live\":\"开启\"}", Prefs.getString("custom_config", ""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Support.texts(dialog.getWindow().getDecorView()).contains("服务器错误\n"));
        Support.click(dialog, "重置");
        assertFalse(dialog.isShowing());
        assertFalse(Store.get().contains("adm_url") || Store.get().contains("app_urls"));
        Support.await(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(Support.texts(again.getWindow().getDecorView()).contains("MalformedURLException"));
        Support.click(again, "退出");
        assertTrue(activity.isFinishing());
        assertFalse(again.isShowing());
    }

    @Test
    public void featureFlagsAndVipCheck() {
        assertFalse(checker.isFeatureEnabled("live"));
        Prefs.put("custom_config", "{\"live\":\"关闭\",\"empty\":\"\",\"custom_depot\":\"自动\"}");
        assertFalse(checker.isFeatureEnabled("live") || checker.isFeatureEnabled("empty") || checker.isFeatureEnabled("missing"));
        UserSession.saveUser(AdmUser.objectFromData(String.format(USER, 1, 12345678)));
        assertFalse(checker.isFeatureEnabled("custom_depot"));
        UserSession.saveUser(AdmUser.objectFromData(String.format(USER, 1, 88888888)));
        assertTrue(checker.isFeatureEnabled("custom_depot"));
        Prefs.put("custom_config", "{broken");
        assertFalse(checker.isFeatureEnabled("custom_depot"));
    }

    @Test
    public void userSessionAndOperationMode() {
        assertFalse(UserSession.isOperationModeAllowed(1));
        UserSession.saveUser(AdmUser.objectFromData(String.format(USER, 1, 1)));
        assertTrue(UserSession.isLoggedIn());
        UserSession.saveUser(null);
        assertFalse(UserSession.isLoggedIn());
        assertEquals("0000", UserSession.getToken2());
        UserSession.saveUser(AdmUser.objectFromData(String.format(USER, 0, 1)));
        assertNull(UserSession.loadUserInfo());
        Prefs.put("adm_config", String.format(ADM, "0"));
        assertTrue(UserSession.isOperationModeAllowed(2));
        Prefs.put("adm_config", String.format(ADM, "3"));
        assertFalse(UserSession.isOperationModeAllowed(1));
        Prefs.put("adm_config", String.format(ADM, "2"));
        assertTrue(UserSession.isOperationModeAllowed(1));
        assertFalse(UserSession.isOperationModeAllowed(2));
    }

    AccountDialog account(String name, String password) {
        AccountDialog dialog = new AccountDialog(Robolectric.buildActivity(PushActivity.class).setup().get());
        dialog.binding.account.setText(name);
        dialog.binding.password.setText(password);
        return dialog;
    }

    @Test
    public void loginAndRegisterSaveTheUser() throws Exception {
        Store.get().edit().putString("adm_url", Support.serve(200, r -> String.format(USER, 1, 5))).apply();
        for (String button : new String[]{"登录", "注册"}) {
            UserSession.saveUser(null);
            AccountDialog dialog = account("user1", "secret1");
            Support.click(dialog.dialog, button);
            Support.await(UserSession::isLoggedIn);
            assertEquals("t1", UserSession.getToken2());
            assertEquals(5, UserSession.loadUserInfo().getVipendtime());
            assertFalse(dialog.dialog.isShowing());
        }
        assertTrue(Support.requests.get(0).endsWith("/login user1|secret1"));
        assertTrue(Support.requests.get(1).endsWith("/register user1|secret1"));
    }

    @Test
    public void refusedOrShortLoginSavesNothing() throws Exception {
        Store.get().edit().putString("adm_url", Support.serve(200, r -> String.format(USER, 0, 5))).apply();
        Support.click(account("user1", "secret1").dialog, "登录");
        Support.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        Support.click(account("user", "secret1").dialog, "注册");
        Support.click(account("user1", "secre").dialog, "登录");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("账号/密码不能小于6位", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Support.requests.size());
    }

    @Test
    public void toggleRowFlipsSavesAndRefreshesOnlyItsRow() {
        List<ToggleOption> options = List.of(new ToggleOption("a", false), new ToggleOption("b", false));
        TogglePresenter presenter = new TogglePresenter(options);
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(PushActivity.class).setup().get());
        list.setAdapter(presenter.adapter);
        options.get(1).setChecked(true);
        list.getChildAt(0).performClick();
        assertTrue(options.get(0).isChecked() && Prefs.getBoolean("a"));
        assertEquals("a 开\nb 关\n", Support.texts(list));
    }
}
