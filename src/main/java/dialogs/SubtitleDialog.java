/*
 * Subtitle dialog with one file button on SwitchClickListener kind 15; startActivityForResult
 * forwards to the owning activity, so the result lands in that activity's onActivityResult, where
 * VideoActivity handles request code 9999.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import listeners.SwitchClickListener;

import utils.Views;

public final class SubtitleDialog {
   /**
    * Marker interface with no methods; VideoActivity implements it to pass itself in.
    */
   public interface Listener {
   }

   public final Activity activity;
   public final Listener listener;
   public final Dialog dialog;

   public SubtitleDialog(Activity activity, Listener listener) {
      this.activity = activity;
      this.listener = listener;
      dialog = Views.show(activity, Views.button(activity, "字幕文件", new SwitchClickListener(this, 15)));
   }

   public void startActivityForResult(Intent intent, int requestCode) {
      activity.startActivityForResult(intent, requestCode);
   }

   public void dismiss() {
      dialog.dismiss();
   }
}
