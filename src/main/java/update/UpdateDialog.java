/*
 * Shows the update URL with a 更新 button wired to an ActionClickListener on this dialog. install
 * ends the flow: Downloader calls it on the main thread once the file is written, and it dismisses
 * the dialog before asking the system to open the file.
 */
package update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import java.io.File;

import listeners.ActionClickListener;

import utils.Views;

public final class UpdateDialog {
   public final Activity activity;
   public final String url;
   public final Binding binding = new Binding();
   public final Dialog dialog;

   public static final class Binding {
      public Button confirm;
   }

   public UpdateDialog(Activity activity, String url) {
      this.activity = activity;
      this.url = url;
      binding.confirm = Views.button(activity, "更新", new ActionClickListener(this, 3));
      dialog = Views.show(activity, Views.text(activity, url), binding.confirm);
   }

   public void install(File file) {
      dialog.dismiss();
      // The package-archive MIME type lets an activity that handles ACTION_VIEW for APK files open
      // it.
      activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive"));
   }
}
