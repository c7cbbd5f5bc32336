/*
 * Row holder that also records an owner object, such as the presenter that created it.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RowHolder extends RecyclerView.ViewHolder {
   public final Object owner;

   public RowHolder(View itemView, Object owner) {
      super(itemView);
      this.owner = owner;
   }
}
