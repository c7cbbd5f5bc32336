// Stand-in for material's Slider.
package com.google.android.material.slider;

import android.content.Context;
import android.view.View;

public class Slider extends View {
   private float value;

   public Slider(Context context) {
      super(context);
   }

   public float getValue() {
      return value;
   }

   /**
    * Stores the value with no listener call or redraw, unlike material's Slider.
    */
   public void setValue(float value) {
      this.value = value;
   }
}
