/*
 * Plain ViewPager subclass built from a context, used as CollectActivity's pager.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
   public CustomViewPager(Context context) {
      super(context);
   }
}
