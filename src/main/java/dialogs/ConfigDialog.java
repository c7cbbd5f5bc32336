/*
 * Builds a name and url form prefilled with the original url, with a save button on
 * ActionClickListener kind 8 and a local-file button on SwitchClickListener kind 8; the fields and
 * flags are public so those listeners and CallbackSwitch can reach the form and its callback.
 */
package dialogs;

import android.app.Dialog;
import android.widget.EditText;

import config.Config;

import h1.s_2;

import listeners.ActionClickListener;
import listeners.SwitchClickListener;

import utils.Views;

/** Adds a config, or in edit mode moves the original one to a new url; an empty url deletes the original. */
public final class ConfigDialog {
   /**
    * Typed s_2 because CallbackSwitch builds its file chooser from this activity.
    */
   public final s_2 activity;
   public final Binding binding = new Binding();
   public final boolean edit;
   /**
    * The url being edited; null when adding, as SettingActivity does.
    */
   public final String original;
   public final int type;
   public final Callback callback;
   public final Dialog dialog;

   public interface Callback {
      void onConfig(Config config);
   }

   public static final class Binding {
      public EditText name, url;
   }

   public ConfigDialog(s_2 activity, int type, String original, boolean edit, Callback callback) {
      this.activity = activity;
      this.type = type;
      this.original = original;
      this.edit = edit;
      this.callback = callback;
      binding.name = new EditText(activity);
      binding.url = new EditText(activity);
      // A null original leaves the url field empty.
      binding.url.setText(original);
      dialog = Views.show(activity, binding.name, binding.url,
            Views.button(activity, "保存", new ActionClickListener(this, 8)),
            Views.button(activity, "本地", new SwitchClickListener(this, 8)));
   }
}
