// Stand-in for androidx's PagerAdapter.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
   ViewPager pager;

   public abstract int getCount();

   public abstract Object instantiateItem(ViewGroup container, int position);

   /**
    * Rebuilds every page, unlike ViewPager, which asks getItemPosition which pages to keep.
    */
   public void notifyDataSetChanged() {
      if (pager != null) pager.populate();
   }
}
