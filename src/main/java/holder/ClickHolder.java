/*
 * Row holder that keeps a Listener for item clicks and, when built, installs on the item view an
 * ActionClickListener that is given this holder.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ActionClickListener;

public final class ClickHolder extends RecyclerView.ViewHolder {
   public final Listener listener;

   public interface Listener {
      void onItemClick();
   }

   public ClickHolder(View itemView, Listener listener) {
      super(itemView);
      this.listener = listener;
      itemView.setOnClickListener(new ActionClickListener(this, 12));
   }
}
