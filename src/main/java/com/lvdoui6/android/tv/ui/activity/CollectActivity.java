/*
 * Collection screen that pages through one CollectScreen per site result: an extra first page
 * precedes one page per Collect in adapter, screens are built lazily and cached, and results
 * arrive through the result LiveData observed by an ActionHandler of kind 10.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.viewpager.widget.PagerAdapter;

import app.media.ActionHandler;

import com.lvdoui6.android.tv.ui.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import observe.LiveData;

import screens.CollectScreen;

public class CollectActivity extends Activity {
   public final Binding binding = new Binding();
   public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
   public final LiveData result = new LiveData();
   /**
    * Screens are cached by position and never removed; a screen's vods are set only when it is
    * created, so later changes to adapter don't reach existing screens.
    */
   private final List<CollectScreen> screens = new ArrayList<>();

   public static final class Binding {
      public CustomViewPager pager;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding.pager = new CustomViewPager(this);
      binding.pager.setAdapter(new PagerAdapter() {
         @Override
         public int getCount() {
            // One more page than adapter entries, because page 0 has no Collect of its own.
            return adapter.size() + 1;
         }

         @Override
         public Object instantiateItem(ViewGroup container, int position) {
            // Builds every missing screen up to position in order; asking for page 2 first builds
            // page 0 with no vods, page 1 from adapter entry 0 and page 2 from entry 1.
            while (screens.size() <= position) {
               CollectScreen screen = new CollectScreen(CollectActivity.this);
               // Screen n > 0 gets the list of adapter entry n - 1, so the adapter must already
               // hold that entry.
               if (screens.size() > 0) screen.setVods(((bean.Collect) adapter.get(screens.size() - 1)).list);
               screens.add(screen);
            }
            return screens.get(position);
         }
      });
      setContentView(binding.pager);
      result.observe(new ActionHandler(this, 10));
   }
}
