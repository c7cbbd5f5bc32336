/*
 * Vertical list that drops all its children on each setVods call and adds one text view per Vod
 * name in list order; an empty list leaves it blank.
 */
package screens;

import android.content.Context;
import android.widget.LinearLayout;

import bean.Vod;

import java.util.List;

import utils.Views;

public class CollectScreen extends LinearLayout {
   public CollectScreen(Context context) {
      super(context);
      setOrientation(VERTICAL);
   }

   public void setVods(List<Vod> list) {
      removeAllViews();
      for (Vod vod : list) addView(Views.text(getContext(), vod.name));
   }
}
