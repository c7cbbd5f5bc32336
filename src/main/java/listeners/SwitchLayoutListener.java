/*
 * For action 0, keeps the control view's k window positioned after a layout change. Every other
 * action code is forwarded to CarouselLayoutManager.b1. Code 0 acts only when the view's width or
 * height changed while k is showing: it calls s, then moves k relative to the view using the
 * control view's width, k's size and the inset l.
 */
package listeners;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class SwitchLayoutListener implements View.OnLayoutChangeListener {
   public final int action;
   public final Object target;

   public SwitchLayoutListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch(this.action) {
      case 0:
         androidx.media3.ui.b_2 controlView = (androidx.media3.ui.b_2)this.target;
         boolean changed;
         if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            changed = false;
         } else {
            changed = true;
         }

         if (changed && controlView.k.isShowing()) {
            controlView.s();
            // For example, control width 1000, window width 300 and l of 20 give an x offset of
            // 680. The y offset is minus k's height minus l, and -1 for both sizes keeps k's
            // current width and height.
            int xOffset = controlView.getWidth() - controlView.k.getWidth() - controlView.l;
            int yOffset = -controlView.k.getHeight() - controlView.l;
            controlView.k.update(view, xOffset, yOffset, -1, -1);
            return;
         }

         return;
      default:
         CarouselLayoutManager.b1((CarouselLayoutManager)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      }
   }
}
