/*
 * Shows a message with one confirm button; SwitchClickListener kind 17 triggers confirm, which
 * runs the action and then closes the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import listeners.SwitchClickListener;

import utils.Views;

public final class ConfirmDialog {
   private final Runnable action;
   public final Dialog dialog;

   public ConfirmDialog(Activity activity, CharSequence text, Runnable action) {
      this.action = action;
      dialog = Views.show(activity, Views.text(activity, text), Views.button(activity, "确定", new SwitchClickListener(this, 17)));
   }

   public void confirm() {
      // The action runs before dismiss, so if it throws the dialog stays open.
      action.run();
      dialog.dismiss();
   }
}
