/*
 * RecyclerView that tracks a selected index and moves focus to the child at that index on up, down
 * and reset.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class CustomVerticalGridView extends RecyclerView {
   public int selected;

   public CustomVerticalGridView(Context context) {
      super(context);
   }

   public void moveDown() {
      // No upper clamp: selected can pass the child count, and then no child gets focus.
      setSelectedPosition(selected + 1);
   }

   public void moveUp() {
      // Clamped at 0, so moving up from 0 stays at 0.
      setSelectedPosition(Math.max(selected - 1, 0));
   }

   public void setSelectedPosition(int position) {
      selected = position;
      // Indexes attached children only; when position >= getChildCount the index is stored but
      // focus stays where it was.
      if (position < getChildCount()) getChildAt(position).requestFocus();
   }

   public void resetFocus() {
      setSelectedPosition(0);
      requestFocus();
   }
}
