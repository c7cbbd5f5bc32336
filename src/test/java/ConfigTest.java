/*
 * Robolectric tests that drive HomeActivity, UserSession, CustomConfigChecker, AccountDialog and
 * TogglePresenter through the address Support.serve returns, whose requests land in
 * Support.requests. ADM and USER are JSON templates: ADM takes an operation mode and lists two
 * home entries, USER takes a response code and a vipendtime. home stores that address in Store
 * before launching, so the activity fetches from it. Tests then check what ends up in Prefs,
 * Store, dialogs, toasts and the request log.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import app.config.*;
import com.lvdoui6.android.tv.lvdou.bean.AdmUser;
import com.lvdoui6.android.tv.ui.activity.*;
import dialogs.AccountDialog;
import java.util.List;
import model.ToggleOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import prefs.Prefs;
import presenter.TogglePresenter;
import store.Store;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
   /**
    * The %s is the operationmode; the two home_config entries are what the home list should show.
    */
   static final String ADM = "{data:{site_config:{app_config:{operationmode:'%s'}},home_config:[{name:'电影',url:'http://a/1'},{name:'剧集',url:'http://a/2'}]}}";
   /**
    * The first %d is the response code, 1 for an accepted user and 0 for a refusal whose msg is
    * shown; the second is vipendtime.
    */
   static final String USER = "{code:%d,msg:'bad',data:{userinfo:{token:'t1',vipendtime:%d}}}";
   /**
    * Shared singleton, so feature checks read whatever custom_config the test stored last.
    */
   final CustomConfigChecker checker = CustomConfigChecker.InstanceHolder.instance;

   HomeActivity home(String url) throws Exception {
      // Both keys are set because the failure case checks that reset removes each of them.
      Store.get().edit().putString("adm_url", url).putString("app_urls", url).apply();
      HomeActivity activity = Support.start(HomeActivity.class, null);
      // Waits until loading ends one way or the other, with an error dialog or at least one home
      // entry.
      Support.await(() -> ShadowDialog.getLatestDialog() != null || activity.home.getChildCount() > 0);
      return activity;
   }

   /** The start: mvn -q test -Dtest=ConfigTest#launch [-Dadm.url=URL] prints what HomeActivity shows. */
   @Test
   public void launch() throws Exception {
      // Without -Dadm.url the stored address is null.
      HomeActivity activity = home(System.getProperty("adm.url"));
      Dialog dialog = ShadowDialog.getLatestDialog();
      System.out.print("HomeActivity:\n" + Support.texts(activity.getWindow().getDecorView())
            + (dialog == null ? "" : "Dialog:\n" + Support.texts(dialog.getWindow().getDecorView())));
   }

   /**
    * Saves a user parsed from USER, e.g. user(1, 5) gives token t1 with vipendtime 5.
    */
   static void user(int code, int vipendtime) {
      UserSession.saveUser(AdmUser.objectFromData(String.format(USER, code, vipendtime)));
   }

   @Test
   public void loadsConfigListsHomeAndReloadsOnTitle() throws Exception {
      // Operation mode 0 goes into adm_config first; the server answers every request with body.
      Prefs.put("adm_config", String.format(ADM, "0"));
      String body = "{\"live\":\"开启\",\"custom_depot\":\"自动\"}";
      HomeActivity activity = home(Support.serve(200, r -> body));
      // The server body is stored unchanged as custom_config.
      assertEquals(body, Prefs.getString("custom_config", ""));
      assertEquals("电影\n剧集\n", Support.texts(activity.home));
      // With no user saved, 开启 turns live on while 自动 leaves custom_depot off.
      assertTrue(checker.isFeatureEnabled("live") && !checker.isFeatureEnabled("custom_depot"));
      // Clicking the second home entry starts an activity whose url extra is that entry's url.
      activity.home.getChildAt(1).performClick();
      assertEquals("http://a/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
      new ItemClickListener(activity, AdmConfig.get().getData().getHome_config(), 0, 1).onClick(null);
      assertEquals("http://a/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
      // Clicking the view labelled TV triggers a reload, seen as a second request.
      Support.click(activity.home.getRootView().findViewById(android.R.id.content), "TV");
      Support.await(() -> Support.requests.size() == 2);
      assertEquals(2, Support.requests.size());
   }

   @Test
   public void failureKeepsConfigAndExitDialogResetsOrExits() throws Exception {
      // A custom_config saved earlier must survive a failed fetch.
      Prefs.put("custom_config", "{}");
      HomeActivity activity = home(Support.serve(500, r -> "服务器错误"));
      assertEquals("{}", Prefs.getString("custom_config", ""));
      Dialog dialog = ShadowDialog.getLatestDialog();
      // The 500 body reaches the dialog because HttpResult reads the error stream for codes of 400
      // and above.
      assertTrue(Support.texts(dialog.getWindow().getDecorView()).contains("服务器错误\n"));
      // Reset dismisses the dialog and removes both Store keys, so the load that follows has no
      // usable address.
      Support.click(dialog, "重置");
      assertFalse(dialog.isShowing() || Store.get().contains("adm_url") || Store.get().contains("app_urls"));
      Support.await(() -> ShadowDialog.getLatestDialog() != dialog);
      Dialog again = ShadowDialog.getLatestDialog();
      // That load fails with MalformedURLException, whose text HttpResult returns as a code -1
      // body and the next dialog shows.
      assertTrue(Support.texts(again.getWindow().getDecorView()).contains("MalformedURLException"));
      Support.click(again, "退出");
      // Exit both finishes the activity and closes the dialog.
      assertTrue(activity.isFinishing() && !again.isShowing());
   }

   @Test
   public void featureFlagsVipCheckAndSession() {
      // With neither custom_config nor adm_config stored, live is off and mode 1 is not allowed.
      assertFalse(checker.isFeatureEnabled("live") || UserSession.isOperationModeAllowed(1));
      Prefs.put("custom_config", "{\"live\":\"关闭\",\"empty\":\"\",\"custom_depot\":\"自动\"}");
      user(1, 12345678);
      // 关闭, an empty value, a missing key and 自动 under the smaller vipendtime all read as
      // disabled.
      assertFalse(checker.isFeatureEnabled("live") || checker.isFeatureEnabled("empty") || checker.isFeatureEnabled("no") || checker.isFeatureEnabled("custom_depot"));
      user(1, 88888888);
      // The larger vipendtime turns 自动 on, and the saved user counts as logged in.
      assertTrue(checker.isFeatureEnabled("custom_depot") && UserSession.isLoggedIn());
      Prefs.put("custom_config", "{broken");
      // An unparseable custom_config disables features instead of throwing.
      assertFalse(checker.isFeatureEnabled("custom_depot"));
      UserSession.saveUser(null);
      // Clearing the user leaves a logged-out session whose token reads 0000.
      assertEquals("false 0000", UserSession.isLoggedIn() + " " + UserSession.getToken());
      user(0, 1);
      // A code 0 response is not kept as user info.
      assertNull(UserSession.loadUserInfo());
      String allowed = "";
      // Worked through: mode 0 allows 1 and 2, mode 3 allows neither, and mode 2 allows only 1.
      for (String mode : new String[]{"0", "3", "2"}) {
         Prefs.put("adm_config", String.format(ADM, mode));
         allowed += UserSession.isOperationModeAllowed(1) + " " + UserSession.isOperationModeAllowed(2) + " ";
      }
      assertEquals("true true false false true false ", allowed);
   }

   static AccountDialog account(String name, String password, String button) {
      // Each call opens a fresh PushActivity to host the dialog, fills both fields and presses the
      // named button.
      AccountDialog dialog = new AccountDialog(Support.start(PushActivity.class, null));
      dialog.binding.account.setText(name);
      dialog.binding.password.setText(password);
      Support.click(dialog.dialog, button);
      return dialog;
   }

   @Test
   public void loginAndRegisterSaveTheUser() throws Exception {
      // Every request is answered with a code 1 user whose vipendtime is 5.
      Store.get().edit().putString("adm_url", Support.serve(200, r -> String.format(USER, 1, 5))).apply();
      for (String button : new String[]{"登录", "注册"}) {
         // Clearing first makes the await below wait for this button's own response.
         UserSession.saveUser(null);
         AccountDialog dialog = account("user1", "secret1", button);
         Support.await(UserSession::isLoggedIn);
         assertEquals("t1 5", UserSession.getToken() + " " + UserSession.loadUserInfo().getVipendtime());
         assertFalse(dialog.dialog.isShowing());
      }
      // Request log entries end with the path, a space and the body, so the credentials go out as
      // name|password.
      assertTrue(Support.requests.get(0).endsWith("/login user1|secret1") && Support.requests.get(1).endsWith("/register user1|secret1"));
   }

   @Test
   public void refusedOrShortLoginSavesNothing() throws Exception {
      Store.get().edit().putString("adm_url", Support.serve(200, r -> String.format(USER, 0, 5))).apply();
      // Code 0 shows the response msg, bad, as a toast and saves no user.
      account("user1", "secret1", "登录");
      Support.await(() -> ShadowToast.getLatestToast() != null);
      assertEquals("bad", ShadowToast.getTextOfLatestToast());
      // A name or password under six characters, here user and secre, is refused with a toast
      // before any request.
      account("user", "secret1", "注册");
      account("user1", "secre", "登录");
      Support.await(() -> true);
      assertEquals("账号/密码不能小于6位", ShadowToast.getTextOfLatestToast());
      // Only the first, refused login reached the server.
      assertEquals(1, Support.requests.size());
      assertFalse(UserSession.isLoggedIn());
   }

   @Test
   public void toggleRowFlipsSavesAndRefreshesOnlyItsRow() {
      // Both options start unchecked; List.of gives a list of fixed size.
      List<ToggleOption> options = List.of(new ToggleOption("a", false), new ToggleOption("b", false));
      RecyclerView list = new RecyclerView(Support.start(PushActivity.class, null));
      list.setAdapter(new TogglePresenter(options).adapter);
      // Option b changes only in memory, so its row keeps showing 关.
      options.get(1).setChecked(true);
      // Clicking row a checks it, stores it in Prefs and redraws that row alone, giving a 开 and b
      // 关.
      list.getChildAt(0).performClick();
      assertTrue(options.get(0).isChecked() && Prefs.getBoolean("a"));
      assertEquals("a 开\nb 关\n", Support.texts(list));
   }
}
