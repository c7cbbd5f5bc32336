/*
 * Slider dialog starting at the given value; the confirm button goes to ActionClickListener kind
 * 11, and the callback takes the value as an int.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.slider.Slider;

import listeners.ActionClickListener;

import utils.Views;

public final class SliderDialog {
   public final Binding binding = new Binding();
   public final Callback callback;
   public final Dialog dialog;

   public interface Callback {
      /**
       * Takes an int even though the slider holds a float.
       */
      void onValue(int value);
   }

   public static final class Binding {
      public Slider slider;
   }

   public SliderDialog(Activity activity, float value, Callback callback) {
      this.callback = callback;
      binding.slider = new Slider(activity);
      binding.slider.setValue(value);
      dialog = Views.show(activity, binding.slider, Views.button(activity, "确定", new ActionClickListener(this, 11)));
   }
}
