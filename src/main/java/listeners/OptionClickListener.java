/*
 * Handles a click on a list row whose adapter and position are fixed at construction. Action 0
 * applies the entry at that position in the adapter's e array through b_2.b, unless the position
 * equals f, and then dismisses the control view's k. Any other action toggles one of four display
 * preferences and refreshes the DisplayAdapter.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayAdapter;

import prefs.Prefs;

import setting.Setting;

public final class OptionClickListener implements View.OnClickListener {
   public final int action;
   public final RecyclerView.Adapter adapter;
   public final int position;

   public OptionClickListener(RecyclerView.Adapter adapter, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         androidx.media3.ui.b_2.d_2 speedAdapter = (androidx.media3.ui.b_2.d_2)this.adapter;
         int selected = this.position;
         // Re-applying is skipped when the clicked position is already f, but k is dismissed in
         // both cases.
         if (selected != speedAdapter.f) {
            androidx.media3.ui.b_2.b(speedAdapter.controlView, speedAdapter.e[selected]);
         }

         speedAdapter.controlView.k.dismiss();
         break;
      default:
         DisplayAdapter displayAdapter = (DisplayAdapter)this.adapter;
         int option = this.position;
         // Each preference is written as the negation of its current Setting value. Positions
         // above 3 change nothing but still trigger the refresh.
         if (option == 0) {
            Prefs.put("display_time", !Setting.isDisplayTime());
         } else if (option == 1) {
            Prefs.put("display_speed", !Setting.isDisplaySpeed());
         } else if (option == 2) {
            Prefs.put("display_duration", !Setting.isDisplayDuration());
         } else if (option == 3) {
            Prefs.put("display_mini_progress", !Setting.isDisplayMiniProgress());
         }

         // The refresh call starts at 0 and uses b() as its count.
         displayAdapter.g(0, displayAdapter.b());
      }

   }
}
