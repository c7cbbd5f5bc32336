/*
 * Reacts to layout changes with one of two behaviours chosen by the action code. For code 0 it
 * measures the target's views to decide whether the controls fit, and flips the target's A flag
 * when that answer changes. It posts ControlsUpdateRunnable tasks instead of changing views during
 * the layout pass. Any other code forwards the event unchanged to CarouselLayoutManager.b1.
 */
package listeners;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import listeners.n_2;

public final class ControlsLayoutListener implements View.OnLayoutChangeListener {
   public final int action;
   public final Object target;

   public ControlsLayoutListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch(this.action) {
      case 0: {
         n_2 manager = (n_2)this.target;
         // Space available is the size of a inside its own padding.
         int width = manager.a.getWidth() - manager.a.getPaddingLeft() - manager.a.getPaddingRight();
         int height = manager.a.getHeight() - manager.a.getPaddingBottom() - manager.a.getPaddingTop();
         int centerWidth = n_2.e(manager.c);
         View center = manager.c;
         int horizontalPadding;
         if (center != null) {
            int paddingLeft = center.getPaddingLeft();
            horizontalPadding = manager.c.getPaddingRight() + paddingLeft;
         } else {
            horizontalPadding = 0;
         }

         int innerWidth = centerWidth - horizontalPadding;
         int centerHeight = n_2.c(manager.c);
         View centerView = manager.c;
         int verticalPadding;
         if (centerView != null) {
            int paddingTop = centerView.getPaddingTop();
            verticalPadding = manager.c.getPaddingBottom() + paddingTop;
         } else {
            verticalPadding = 0;
         }

         int innerHeight = centerHeight - verticalPadding;
         int firstWidth = n_2.e(manager.i);
         // Needed width is the larger of c's inner width and the sum of the widths of i and k.
         // Needed height is c's inner height plus twice d's height. For example, c inner width 300
         // with i at 120 and k at 200 gives a needed width of 320.
         int minWidth = Math.max(innerWidth, n_2.e(manager.k) + firstWidth);
         int minHeight = n_2.c(manager.d) * 2 + innerHeight;
         boolean minimal;
         // Both dimensions must strictly exceed what is needed. A width exactly equal to the
         // minimum still selects minimal mode.
         if (width > minWidth && height > minHeight) {
            minimal = false;
         } else {
            minimal = true;
         }

         // The view update is posted only when the flag actually changes, not on every layout
         // pass.
         if (manager.A != minimal) {
            manager.A = minimal;
            view.post(new ControlsUpdateRunnable(manager, 3));
         }

         // Only a change in width, not height, posts action 1, and only outside minimal mode.
         boolean widthChanged = right - left != oldRight - oldLeft;
         if (!manager.A && widthChanged) {
            view.post(new ControlsUpdateRunnable(manager, 1));
         }
         return;
      }
      default:
         CarouselLayoutManager.b1((CarouselLayoutManager)this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
      }
   }
}
