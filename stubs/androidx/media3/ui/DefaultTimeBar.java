// Stand-in for media3's time bar.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {
   public ValueAnimator T = new ValueAnimator();
   public float U = 1;
   public boolean V;
   public Rect a = new Rect();

   public DefaultTimeBar(Context context) {
      super(context);
   }

   public void d(boolean disableScrubberPadding) {
      if (T.isStarted()) T.cancel();
      V = disableScrubberPadding;
      U = 0;
      invalidate(a);
   }
}
