/*
 * One-button dialog holding a display Controller; the mode button goes to SwitchClickListener kind
 * 14 together with this dialog and its controller.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import display.Controller;

import listeners.SwitchClickListener;

import utils.Views;

public final class ModeDialog {
   public final Controller controller;
   public final Dialog dialog;

   public ModeDialog(Activity activity, Controller controller) {
      this.controller = controller;
      dialog = Views.show(activity, Views.button(activity, "模式", new SwitchClickListener(this, 14)));
   }
}
