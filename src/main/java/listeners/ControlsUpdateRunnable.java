/*
 * Runs a deferred step on the n_2 controller, chosen by the action code. Codes 0 to 2 each call a
 * single controller method. Any other code applies the controller's A flag to its views: it
 * toggles e, sets j's bottom margin, adjusts j when it is a DefaultTimeBar, and sets the
 * visibility of every view in y.
 */
package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;

import com.xlbys.cn.R;

import listeners.n_2;

public final class ControlsUpdateRunnable implements Runnable {
   public final int action;
   public final n_2 controller;

   public ControlsUpdateRunnable(n_2 controller, int action) {
      this.action = action;
      this.controller = controller;
   }

   @Override
   public final void run() {
      n_2 manager = this.controller;
      switch(this.action) {
      case 0:
         manager.m();
         return;
      case 1:
         manager.n.start();
         return;
      case 2:
         manager.k(2);
         return;
      default:
         View minimalView = manager.e;
         if (minimalView != null) {
            int visibility;
            if (manager.A) {
               // INVISIBLE, not GONE, so the minimal view keeps its space when hidden.
               visibility = View.VISIBLE;
            } else {
               visibility = View.INVISIBLE;
            }

            minimalView.setVisibility(visibility);
         }

         if (manager.j != null) {
            // The margin dimension is read from resources on each run. Minimal mode replaces it
            // with 0.
            int marginBottom = manager.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)manager.j.getLayoutParams();
            if (layoutParams != null) {
               int bottomMargin;
               if (manager.A) {
                  bottomMargin = 0;
               } else {
                  bottomMargin = marginBottom;
               }

               layoutParams.bottomMargin = bottomMargin;
               // The params are written back through setLayoutParams, because editing the margin
               // field alone does not request a new layout.
               manager.j.setLayoutParams(layoutParams);
            }

            // In minimal mode d is called with true. Otherwise state 1 calls d(false), and state 3
            // leaves the bar untouched. Any other state cancels T if it is started, resets V to
            // false and U to 1.0, and redraws area a.
            if (manager.j instanceof DefaultTimeBar timeBar) {
               if (manager.A) {
                  timeBar.d(true);
               } else {
                  int state = manager.z;
                  if (state == 1) {
                     timeBar.d(false);
                  } else if (state != 3) {
                     if (timeBar.T.isStarted()) {
                        timeBar.T.cancel();
                     }

                     timeBar.V = false;
                     timeBar.U = 1.0F;
                     timeBar.invalidate(timeBar.a);
                  }
               }
            }
         }

         for (View view : manager.y) {
            // A view becomes INVISIBLE only when minimal mode is on and l returns true for it.
            // Every other view is made VISIBLE.
            view.setVisibility(manager.A && manager.l(view) ? View.INVISIBLE : View.VISIBLE);
         }
         return;
      }
   }
}
