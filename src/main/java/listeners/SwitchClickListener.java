/*
 * Maps each click to one of eighteen behaviours chosen by the action code given at construction,
 * and casts the stored target to the type that code expects. Most cases are small steps: toggling
 * password masking, reading the clipboard, flipping a preference, checking login input or
 * dismissing a dialog. Case 15 picks a subtitle file, through a bundled file chooser when the
 * dialog has a listener and through a system document intent otherwise. Codes with no case fall to
 * the default, which confirms a ConfirmDialog.
 */
package listeners;

import a8.t_2;

import android.app.UiModeManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import callback.CallbackSwitch;

import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.CrashActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity.ConfigCallback.ExitCallback;
import com.lvdoui6.android.tv.ui.activity.ServiceActivity;
import com.lvdoui6.android.tv.ui.activity.SettingDanmuActivity;
import com.lvdoui6.android.tv.ui.activity.VideoActivity;
import com.obsez.android.lib.filechooser.permissions.PermissionActivity;
import com.xlbys.cn.R;

import dialogs.AccountDialog;
import dialogs.ChooserHolder;
import dialogs.ConfigDialog;
import dialogs.ConfirmDialog;
import dialogs.ExitDialog;
import dialogs.InfoDialog;
import dialogs.InputDialog;
import dialogs.ModeDialog;
import dialogs.NoticeDialog;
import dialogs.SubtitleDialog;
import dialogs.TipDialog;

import display.Controller;

import h1.s_2;

import listeners.n_2;

import java.io.File;
import java.util.Objects;

import prefs.Prefs;

import setting.Setting;

import store.Store;

import user.ChoiceDialog;

import utils.Toaster;
import utils.UrlParser;

public final class SwitchClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. The target must be of the type that branch casts to.
    */
   public final int action;
   public final Object target;

   public SwitchClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0:
         androidx.media3.ui.b_2.a((androidx.media3.ui.b_2) this.target);
         return;
      case 1:
         n_2.a((n_2) this.target, view);
         return;
      case 2:
         ((a8.l_2) this.target).w();
         return;
      case 3: {
         t_2 delegate = (t_2) this.target;
         TextView editText = delegate.f;
         if (editText != null) {
            // The selection end is captured before the transformation changes and restored
            // afterwards, but only when it is 0 or more.
            int selectionEnd = editText.getSelectionEnd();
            TextView current = delegate.f;
            TextView field;
            PasswordTransformationMethod method;
            // A masked field gets no transformation, which shows the text. Any other field,
            // including one with no method, gets masked.
            if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
               field = delegate.f;
               method = null;
            } else {
               field = delegate.f;
               method = PasswordTransformationMethod.getInstance();
            }
            field.setTransformationMethod(method);
            if (selectionEnd >= 0) {
               delegate.f.setSelection(selectionEnd);
            }
            delegate.q();
         }
         return;
      }
      case 4: {
         ChoiceDialog dialog = (ChoiceDialog) this.target;
         dialog.callback.onChoice("cancel");
         dialog.dismiss();
         return;
      }
      case 5: {
         CrashActivity activity = (CrashActivity) this.target;
         // Both clear calls run before the config is read from the intent. A missing config stops
         // with NullPointerException before e runs.
         activity.clear(0);
         activity.clear(1);
         c5.a_2 config = a5.c_2.c(activity.getIntent());
         Objects.requireNonNull(config);
         a5.c_2.e(activity, config);
         return;
      }
      case 6: {
         ServiceActivity activity = (ServiceActivity) this.target;
         CharSequence text = ((ClipboardManager) App.instance.getSystemService("clipboard")).getText();
         // Empty or missing clipboard text does nothing. Otherwise the parsed text opens in
         // VideoActivity with false as the last argument.
         if (!TextUtils.isEmpty(text)) {
            VideoActivity.start(activity, UrlParser.parse(text.toString()), false);
         }
         return;
      }
      case 7: {
         SettingDanmuActivity activity = (SettingDanmuActivity) this.target;
         // The preference is flipped first and then read back, so the label shows the stored
         // value.
         Prefs.put("danmu_load", !Setting.isDanmuLoad());
         activity.binding.danmuLoad.setText(activity.getString(Setting.isDanmuLoad() ? R.string.setting_on : R.string.setting_off));
         return;
      }
      case 8: {
         ConfigDialog dialog = (ConfigDialog) this.target;
         s_2 activity = dialog.activity;
         // The storage permission name goes through i2.j_2, together with a CallbackSwitch built
         // from the dialog with code 12.
         new i2.j_2(activity).d("android.permission.WRITE_EXTERNAL_STORAGE").e(new CallbackSwitch(dialog, 12));
         return;
      }
      case 9: {
         AccountDialog dialog = (AccountDialog) this.target;
         String account = dialog.binding.account.getText().toString();
         String password = dialog.binding.password.getText().toString();
         // Same length rule as registration: an account of at least 5 characters and a password of
         // at least 6. For example, "user1" with "123456" passes and is sent as "user1|123456".
         if (account.length() >= 5 && password.length() >= 6) {
            dialog.login(account + "|" + password);
         } else {
            Toaster.show("\u8d26\u53f7/\u5bc6\u7801\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d");
         }
         return;
      }
      case 10: {
         ExitDialog dialog = (ExitDialog) this.target;
         ExitCallback callback = (ExitCallback) dialog.callback;
         // Both stored keys are removed before reload, so the HomeActivity reloads without them.
         // The dialog is dismissed last.
         Store.remove("adm_url");
         Store.remove("app_urls");
         HomeActivity activity = callback.configCallback.activity;
         activity.reload();
         dialog.dialog.dismiss();
         return;
      }
      case 11: {
         InputDialog dialog = (InputDialog) this.target;
         String text = dialog.binding.text.getText().toString().trim();
         // Whitespace-only input trims to empty and is not reported, but the dialog still closes.
         if (text.length() > 0) {
            dialog.callback.onInput(text);
         }
         dialog.dismiss();
         return;
      }
      case 12:
         ((NoticeDialog) this.target).dialog.dismiss();
         return;
      case 13:
         ((InfoDialog) this.target).dialog.dismiss();
         return;
      case 14: {
         Controller controller = ((ModeDialog) this.target).controller;
         // The controller becomes active exactly when its state is 3, and inactive otherwise.
         controller.setActive(controller.state == 3);
         return;
      }
      case 15: {
         SubtitleDialog dialog = (SubtitleDialog) this.target;
         SubtitleDialog.Listener listener = dialog.listener;
         // A non-null listener is cast to VideoActivity. Any other listener type fails with
         // ClassCastException.
         if (listener != null) {
            // Built-in file chooser for subtitle files
            VideoActivity activity = (VideoActivity) listener;
            // The holder carries the activity's players, the dialog and the chooser, so the
            // CallbackSwitch built from it can reach all three.
            ChooserHolder holder = new ChooserHolder();
            holder.players = activity.players;
            holder.dialog = dialog;
            ha.b_2 chooser = new ha.b_2(activity);
            holder.chooser = chooser;
            String[] extensions = {"srt", "ass", "scc", "stl", "ttml"};
            chooser.m = false;
            // Only files with these five extensions pass the chooser's filter.
            chooser.n = new ia.a_2(extensions);
            // The start directory is the public Downloads folder. The path from ia.b_2.b is the
            // fallback when that path is null.
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath();
            if (absolutePath != null) {
               chooser.h = new File(absolutePath);
            } else {
               String path = ia.b_2.b(chooser.i, false);
               chooser.h = new File(path);
            }
            // A path that is not a directory is replaced by its parent. If that yields null, the
            // same fallback path is used.
            if (!chooser.h.isDirectory()) {
               chooser.h = chooser.h.getParentFile();
            }
            if (chooser.h == null) {
               String path = ia.b_2.b(chooser.i, false);
               chooser.h = new File(path);
            }
            ha.b_2 built = holder.chooser;
            // The chooser's l is set to a CallbackSwitch with code 14 on the holder before a runs.
            built.l = new CallbackSwitch(holder, 14);
            built.a();
            if (built.j == null || built.k == null) {
               built.a();
            }
            int sdk = Build.VERSION.SDK_INT;
            // Below Android M there are no runtime permissions, so d runs directly. From M on,
            // read access is requested first.
            if (sdk < Build.VERSION_CODES.M) {
               built.d();
            } else {
               if (built.K == null) {
                  built.K = new ha.a_2(built);
               }
               String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
               Context context = built.i;
               ha.a_2 permissionListener = built.K;
               if (sdk >= Build.VERSION_CODES.M) {
                  // A request code from 0 to 1023 is drawn and the listener is stored under it.
                  // The code and the permission list are then sent to PermissionActivity as
                  // extras.
                  int requestCode = com.obsez.android.lib.filechooser.permissions.a_2.b.nextInt(1024);
                  com.obsez.android.lib.filechooser.permissions.a_2.a.put(requestCode, permissionListener);
                  context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                          .putExtra("PERMISSIONS", permissions).putExtra("REQUEST_CODE", requestCode));
               } else if (permissionListener != null) {
                  permissionListener.a(permissions);
               }
            }
         } else {
            // System document picker
            String[] mimeTypes = {"application/x-subrip", "text/x-ssa", "text/vtt", "application/ttml+xml",
                    "text/*", "application/octet-stream"};
            PackageManager packageManager = App.instance.getPackageManager();
            int currentModeType = ((UiModeManager) App.instance.getSystemService("uimode")).getCurrentModeType();
            boolean useGetContent;
            // A television UI mode or the amazon.hardware.fire_tv feature forces GET_CONTENT.
            if (Configuration.UI_MODE_TYPE_TELEVISION != currentModeType && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
               Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
               intent.addCategory("android.intent.category.OPENABLE");
               intent.setType("video/*");
               // On other devices OPEN_DOCUMENT is kept only when some activity handles it and the
               // device either runs Android R or later, or has a touchscreen, lacks HDMI-CEC and
               // is not from the manufacturer named here. Failing any of these falls back to
               // GET_CONTENT.
               if (intent.resolveActivity(App.instance.getPackageManager()) != null
                       && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                       || packageManager.hasSystemFeature("android.hardware.touchscreen")
                       && !packageManager.hasSystemFeature("android.hardware.hdmi.cec")
                       && !Build.MANUFACTURER.equalsIgnoreCase("zidoo"))) {
                  useGetContent = false;
               } else {
                  useGetContent = true;
               }
            } else {
               useGetContent = true;
            }
            String intentAction = useGetContent ? "android.intent.action.GET_CONTENT" : "android.intent.action.OPEN_DOCUMENT";
            Intent intent = new Intent(intentAction);
            intent.setType("*/*");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
            // The chooser starts only if something resolves the intent, using request code 9999.
            // The dialog is dismissed either way.
            if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
               dialog.startActivityForResult(Intent.createChooser(intent, ""), 9999);
            }
         }
         dialog.dismiss();
         return;
      }
      case 16:
         ((TipDialog) this.target).dialog.dismiss();
         return;
      default:
         ((ConfirmDialog) this.target).confirm();
         return;
      }
   }
}
