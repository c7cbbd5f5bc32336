/*
 * Error dialog with exit and reset buttons wired to ActionClickListener and SwitchClickListener
 * kind 10; callback is stored untyped for those listeners, and HomeActivity passes its
 * ExitCallback.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import listeners.ActionClickListener;
import listeners.SwitchClickListener;

import utils.Views;

public final class ExitDialog {
   public final Object callback;
   public final Dialog dialog;

   public ExitDialog(Activity activity, String message, Object callback) {
      this.callback = callback;
      dialog = Views.show(activity, Views.text(activity, message),
            Views.button(activity, "退出", new ActionClickListener(this, 10)),
            Views.button(activity, "重置", new SwitchClickListener(this, 10)));
   }
}
