// Stand-in for media3's control view layout manager.
package listeners;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class n_2 {
   public View a, c, d, e, i, j, k;
   public boolean A;
   // UX state: 0 all shown, 1 only progress, 2 none shown, 3 hiding.
   public int z;
   public ArrayList<View> y = new ArrayList<>();
   public Animator n;

   public n_2(View view, View center, View bottomBar, View minimal, View time, View timeBar, View overflow) {
      a = view;
      c = center;
      d = bottomBar;
      e = minimal;
      i = time;
      j = timeBar;
      k = overflow;
      // Shows all bars.
      n = ObjectAnimator.ofFloat(view, "alpha", 1);
      view.addOnLayoutChangeListener(new ControlsLayoutListener(this, 0));
   }

   public static int e(View v) {
      if (v == null) return 0;
      return v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams p ? v.getWidth() + p.leftMargin + p.rightMargin : v.getWidth();
   }

   public static int c(View v) {
      if (v == null) return 0;
      return v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams p ? v.getHeight() + p.topMargin + p.bottomMargin : v.getHeight();
   }

   // An overflow button inside k hides it, any other shows it.
   public static void a(n_2 m, View clicked) {
      boolean inside = false;
      for (Object p = clicked; p instanceof View v; p = v.getParent()) inside |= v == m.k;
      m.k.setVisibility(inside ? View.GONE : View.VISIBLE);
   }

   public void m() {
      k(2);
   }

   /**
    * Sets visibility on every call and notifies no listener; media3 changes visibility only when
    * entering or leaving state 2, and notifies visibility listeners when the state changes.
    */
   public void k(int state) {
      z = state;
      a.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
   }

   public boolean l(View v) {
      return y.contains(v) && v != j && v != e;
   }
}
