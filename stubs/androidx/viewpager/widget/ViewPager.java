// Stand-in for androidx's ViewPager.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
   private PagerAdapter adapter;

   public ViewPager(Context context) {
      super(context);
   }

   public PagerAdapter getAdapter() {
      return adapter;
   }

   public void setAdapter(PagerAdapter adapter) {
      this.adapter = adapter;
      adapter.pager = this;
      populate();
   }

   /**
    * Adds every page at once, where ViewPager creates only the pages near the current item.
    */
   void populate() {
      removeAllViews();
      for (int i = 0; i < adapter.getCount(); i++) {
         Object page = adapter.instantiateItem(this, i);
         if (page instanceof View view && view.getParent() == null) addView(view);
      }
   }
}
