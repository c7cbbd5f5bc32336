// Stand-in for androidx's RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
   private Adapter adapter;

   public RecyclerView(Context context) {
      super(context);
      setOrientation(VERTICAL);
   }

   public Adapter getAdapter() {
      return adapter;
   }

   /**
    * Every row is created and bound at once into a vertical LinearLayout, with none of
    * RecyclerView's view recycling or lazy layout, and a null adapter throws here where
    * RecyclerView accepts one.
    */
   public void setAdapter(Adapter adapter) {
      this.adapter = adapter;
      adapter.recyclerView = this;
      removeAllViews();
      for (int i = 0; i < adapter.b(); i++) {
         ViewHolder holder = adapter.create(this);
         holder.recyclerView = this;
         adapter.bind(holder, i);
         addView(holder.itemView);
      }
   }

   /** The holder's adapter position, or -1 when it is not a row of this list. */
   public int L(ViewHolder holder) {
      return holder.recyclerView == this ? indexOfChild(holder.itemView) : -1;
   }

   public abstract static class Adapter {
      RecyclerView recyclerView;

      /** Item count. */
      public abstract int b();

      public abstract ViewHolder create(ViewGroup parent);

      public abstract void bind(ViewHolder holder, int position);

      /** Rows start to start + count changed: binds them again. */
      public void g(int start, int count) {
         if (recyclerView == null) return;
         for (int i = start; i < start + count && i < recyclerView.getChildCount(); i++) {
            bind((ViewHolder) recyclerView.getChildAt(i).getTag(), i);
         }
      }
   }

   public static class ViewHolder {
      public final View itemView;
      RecyclerView recyclerView;

      public ViewHolder(View itemView) {
         this.itemView = itemView;
         itemView.setTag(this);
      }
   }
}
