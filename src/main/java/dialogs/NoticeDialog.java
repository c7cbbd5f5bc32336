/*
 * Shows a notice text with a close button handled by SwitchClickListener kind 12.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import listeners.SwitchClickListener;

import utils.Views;

public final class NoticeDialog {
   public final Dialog dialog;

   public NoticeDialog(Activity activity, CharSequence text) {
      dialog = Views.show(activity, Views.text(activity, text), Views.button(activity, "关闭", new SwitchClickListener(this, 12)));
   }
}
