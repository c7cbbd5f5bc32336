/*
 * Robolectric tests drive the app's dialogs and screens the way a user would: each test starts an
 * activity or builds a dialog, clicks a view found by its visible label through Support.click, and
 * then checks what the click left behind. Results are read from three places. Every callback
 * appends to the shared got list, so the order of calls can be asserted. The next intent the
 * shadow activity recorded is read through started. Preferences and Config records are read back
 * after the dialog closes.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.*;
import com.obsez.android.lib.filechooser.permissions.PermissionActivity;
import config.Config;
import dialogs.*;
import display.Controller;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import prefs.Prefs;
import update.UpdateDialog;
import user.ChoiceDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
   /**
    * Collects every callback value in the order the steps ran. JUnit builds a new instance per
    * test method, so the list starts empty in each test, and an index such as got.subList(2, 4)
    * counts only that test's own additions.
    */
   final List<Object> got = new ArrayList<>();

   static void click(Activity activity, String text) {
      Support.click(activity.getWindow().getDecorView(), text);
   }

   /**
    * Gives the target class name when the intent names a component, otherwise its action and data
    * joined by a space, or null when nothing was started. Each call takes that intent off the
    * shadow's queue, so a second call sees the next one.
    */
   static String started(Activity activity) {
      Intent intent = shadowOf(activity).getNextStartedActivity();
      return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
   }

   @Test
   public void updateDownloadsThenOpensTheApk() throws Exception {
      Activity activity = Support.start(PushActivity.class, null);
      // The local server answers every request with the three-byte body "apk", which is why the
      // saved file's length is expected to be 3.
      UpdateDialog dialog = new UpdateDialog(activity, Support.serve(200, r -> "apk") + "/u.apk");
      Support.click(dialog.dialog, "更新");
      assertFalse(dialog.binding.confirm.isEnabled());
      // Polls the main looper for up to about five seconds (500 rounds of 10 ms) until the dialog
      // has dismissed itself after the download round-trip.
      Support.await(() -> !dialog.dialog.isShowing());
      File file = new File(activity.getCacheDir(), "update.apk");
      // One string packs three checks: a VIEW intent, data pointing at update.apk in the cache
      // directory, and a file length of 3 matching the served body.
      assertEquals("android.intent.action.VIEW " + Uri.fromFile(file) + " 3", started(activity) + " " + file.length());
   }

   @Test
   public void serviceChoiceAndPushButtons() {
      SettingActivity setting = Support.start(SettingActivity.class, null);
      click(setting, "服务");
      assertEquals(ServiceActivity.class.getName(), started(setting));
      // A fresh ChoiceDialog per button: each click must report its key to the callback and also
      // dismiss the dialog, so got receives wechat and then cancel.
      for (String button : new String[]{"微信", "取消"}) {
         ChoiceDialog choice = new ChoiceDialog(setting, got::add);
         Support.click(choice, button);
         assertFalse(choice.isShowing());
      }
      assertEquals(List.of("wechat", "cancel"), got);
      // Runs once with a tab extra of 1 and once with no intent; the pushed URLs show tab=1 and
      // then tab=2, so a missing extra yields 2.
      for (Intent intent : new Intent[]{new Intent().putExtra("tab", 1), null}) {
         PushActivity push = Support.start(PushActivity.class, intent);
         click(push, "推送");
         // The host is the device address, which varies, so any run of digits and dots before a
         // colon becomes ip: to make the URL comparable.
         got.add(started(push).replaceAll("[\\d.]+:", "ip:"));
      }
      assertEquals(List.of("android.intent.action.VIEW http://ip:9978/?tab=1", "android.intent.action.VIEW http://ip:9978/?tab=2"), got.subList(2, 4));
   }

   /**
    * Saves name and url through a ConfigDialog on a fresh SettingActivity; original is the URL of
    * an existing entry, or null for a new one, and edit is passed through as given. The dialog
    * must close after saving, and its callback values land in got.
    */
   ConfigDialog config(String original, boolean edit, String name, String url) {
      ConfigDialog dialog = new ConfigDialog(Support.start(SettingActivity.class, null), 0, original, edit, got::add);
      dialog.binding.name.setText(name);
      dialog.binding.url.setText(url);
      Support.click(dialog.dialog, "保存");
      assertFalse(dialog.dialog.isShowing());
      return dialog;
   }

   @Test
   public void configSaveEditAndDelete() {
      config(null, false, "home", " example.org/a.json ");
      Config saved = (Config) got.get(0);
      assertEquals("home http://example.org/a.json", saved.name + " " + saved.url);
      assertEquals(saved.id, Config.find("http://example.org/a.json", 0).id);
      // Editing with an empty name keeps the old name home under the new URL, while find for the
      // old URL now gives a record with no name.
      config("http://example.org/a.json", true, "", "http://b");
      assertEquals("home", Config.find("http://b", 0).name);
      assertNull(Config.find("http://example.org/a.json", 0).name);
      config("http://b", false, "", "");
      assertNull(Config.find("http://b", 0).name);
   }

   @Test
   public void sliderInputAndClosingDialogs() {
      Activity activity = Support.start(PushActivity.class, null);
      // Starting at 2.7, confirming stores 2 and passes 2 to the callback, so the fraction is
      // dropped rather than rounded, which would give 3.
      SliderDialog slider = new SliderDialog(activity, 2.7f, got::add);
      Support.click(slider.dialog, "确定");
      assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("slider_value", 0));
      // Text is trimmed before the callback: "  abc " arrives as abc, and the all-blank entry adds
      // nothing to got, yet both dialogs close.
      for (String text : new String[]{"  abc ", "  "}) {
         InputDialog input = new InputDialog(activity, got::add);
         input.binding.text.setText(text);
         Support.click(input.dialog, "确定");
         assertFalse(input.dialog.isShowing());
      }
      ConfirmDialog confirm = new ConfirmDialog(activity, "?", () -> got.add("confirmed"));
      Support.click(confirm.dialog, "确定");
      assertEquals(List.of(2, "abc", "confirmed"), got);
      assertFalse(confirm.dialog.isShowing());
      // Notice, info and tip dialogs share one close label, and each must dismiss on it.
      for (android.app.Dialog dialog : new android.app.Dialog[]{new NoticeDialog(activity, "n").dialog, new InfoDialog(activity, "i").dialog,
            new TipDialog(activity, "t").dialog}) {
         Support.click(dialog, "关闭");
         assertFalse(dialog.isShowing());
      }
      Controller controller = new Controller();
      // The same controller is reused, so the second pass shows that the click in state 1 also
      // clears the active flag set in state 3.
      for (int state : new int[]{3, 1}) {
         controller.state = state;
         Support.click(new ModeDialog(activity, controller).dialog, "模式");
         assertEquals(state == 3, controller.active);
      }
      // ClickHolder forwards its item view's click to the runnable; "item" lands at index 3 after
      // the three earlier values.
      new holder.ClickHolder(new View(activity), () -> got.add("item")).itemView.performClick();
      assertEquals("item", got.get(3));
   }

   @Test
   public void crashRestartClearsAndStartsTheConfiguredActivity() throws Exception {
      // A stored crash entry that the restart button must remove.
      Prefs.put("crash", "trace");
      // The intent carries the config under the key that c_2.c reads back, naming HomeActivity as
      // the activity to start on restart.
      CrashActivity crash = Support.start(CrashActivity.class, new Intent().putExtra(a5.c_2.KEY, new c5.a_2(HomeActivity.class)));
      // A stray cache file shows that the restart empties the cache directory.
      new File(crash.getCacheDir(), "x").createNewFile();
      click(crash, "重启");
      assertEquals(0, crash.getCacheDir().list().length);
      assertFalse(Prefs.contains("crash"));
      assertEquals(HomeActivity.class.getName(), started(crash));
      assertTrue(crash.isFinishing());
      CrashActivity bare = Support.start(CrashActivity.class, null);
      assertThrows(NullPointerException.class, () -> click(bare, "重启"));
   }

   @Test
   public void pastePlaysTheClipboardUrl() {
      ServiceActivity activity = Support.start(ServiceActivity.class, null);
      ClipboardManager clipboard = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
      // An empty clipboard must start nothing.
      clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
      click(activity, "粘贴");
      assertNull(started(activity));
      // The URL sits inside other text; paste must pick out just the http URL and pass it on as
      // the url extra.
      clipboard.setPrimaryClip(ClipData.newPlainText("", "see http://example.org/v.m3u8"));
      click(activity, "粘贴");
      assertEquals("http://example.org/v.m3u8", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
   }

   @Test
   public void danmuSwitchFlipsAndShows() {
      // Each click flips the stored danmu_load flag and relabels the button. The first click gives
      // true with 开, so the flag starts off, and the second gives false with 关.
      SettingDanmuActivity activity = Support.start(SettingDanmuActivity.class, null);
      for (String shown : new String[]{"true 开", "false 关"}) {
         activity.binding.danmuLoad.performClick();
         assertEquals(shown, Prefs.getBoolean("danmu_load") + " " + activity.binding.danmuLoad.getText());
      }
   }

   /**
    * Creates the directory and the named empty files, then returns the first one, which is the
    * file the chooser is expected to offer first.
    */
   static File chooseFirst(File dir, String... names) throws Exception {
      dir.mkdirs();
      for (String name : names) new File(dir, name).createNewFile();
      return new File(dir, names[0]);
   }

   @Test
   public void configFileChooserFillsTheUrl() throws Exception {
      SettingActivity activity = Support.start(SettingActivity.class, null);
      File file = chooseFirst(new File(ia.b_2.b(activity, false)), "c.json");
      ConfigDialog dialog = new ConfigDialog(activity, 0, null, false, got::add);
      Support.click(dialog.dialog, "本地");
      // The chooser waits on the permission result; a granted result with request code 1 lets it
      // show its list dialog, which then becomes the latest dialog.
      activity.onRequestPermissionsResult(1, new String[]{"w"}, new int[]{PackageManager.PERMISSION_GRANTED});
      // Picking the first item must write that file's absolute path into the URL field.
      shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
      assertEquals(file.getAbsolutePath(), dialog.binding.url.getText().toString());
   }

   @Test
   public void subtitleFromTheAppChooser() throws Exception {
      // Downloads holds a.srt and b.txt, but the chooser lists a single entry, so only the
      // subtitle file is offered.
      File file = chooseFirst(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "a.srt", "b.txt");
      VideoActivity activity = Support.start(VideoActivity.class, new Intent().putExtra("url", "http://v"));
      click(activity, "字幕");
      Support.click(ShadowDialog.getLatestDialog(), "字幕文件");
      // The storage request goes through a separate permission activity whose intent lists the
      // permissions in the PERMISSIONS extra.
      Intent ask = shadowOf(activity).getNextStartedActivity();
      assertEquals("android.permission.READ_EXTERNAL_STORAGE", ask.getStringArrayExtra("PERMISSIONS")[0]);
      // The permission is granted on the application before that activity starts with the recorded
      // intent, so it can go straight on to show the chooser.
      shadowOf(App.instance).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
      Support.start(PermissionActivity.class, ask);
      AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
      assertEquals(1, chooser.getListView().getCount());
      shadowOf(chooser).clickOnItem(0);
      // The picked file's path becomes the player's subtitle.
      assertEquals(file.getAbsolutePath(), activity.players.sub);
   }

   @Test
   public void subtitleFromTheSystemPicker() {
      VideoActivity activity = Support.start(VideoActivity.class, new Intent().putExtra("url", "http://v"));
      Support.click(new SubtitleDialog(activity, null).dialog, "字幕文件");
      // With no app registered for the GET_CONTENT request, the click starts nothing.
      assertNull(shadowOf(activity).getNextStartedActivityForResult());
      // Registers a handler for that exact GET_CONTENT intent (any type, openable category), so
      // the second click launches it for a result.
      ResolveInfo picker = new ResolveInfo();
      picker.activityInfo = new ActivityInfo();
      picker.activityInfo.packageName = "files";
      picker.activityInfo.name = "files.Pick";
      shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE), picker);
      Support.click(new SubtitleDialog(activity, null).dialog, "字幕文件");
      Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
      // Delivering RESULT_OK with a content URI sets that URI as the subtitle.
      shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://s/1.srt")));
      assertEquals("content://s/1.srt", activity.players.sub);
   }
}
