/*
 * Single text field with a confirm button on SwitchClickListener kind 11; binding.text, callback
 * and dismiss are public so that handler can read the text, pass it on and close the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.textfield.TextInputEditText;

import listeners.SwitchClickListener;

import utils.Views;

public final class InputDialog {
   public final Binding binding = new Binding();
   public final Callback callback;
   public final Dialog dialog;

   public interface Callback {
      /**
       * Receives the text entered in the field.
       */
      void onInput(String text);
   }

   public static final class Binding {
      public TextInputEditText text;
   }

   public InputDialog(Activity activity, Callback callback) {
      this.callback = callback;
      binding.text = new TextInputEditText(activity);
      dialog = Views.show(activity, binding.text, Views.button(activity, "确定", new SwitchClickListener(this, 11)));
   }

   public void dismiss() {
      dialog.dismiss();
   }
}
