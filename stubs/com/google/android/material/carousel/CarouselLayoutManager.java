// Stand-in for material's carousel layout manager.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
   public int width, height;

   public static void b1(CarouselLayoutManager m, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return;
      m.width = right - left;
      m.height = bottom - top;
      v.post(v::requestLayout);
   }
}
