// Stand-in for media3's player control view.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.ActionClickListener;
import listeners.OptionClickListener;
import listeners.SwitchClickListener;
import listeners.SwitchLayoutListener;
import listeners.TrackSelectClickListener;

public class b_2 extends FrameLayout {
   public RecyclerView.Adapter g = new d_2(this, new float[]{0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f}), h = new Rows(), i = new k_2(this);
   public PopupWindow k;
   public View O;
   public int l;
   public float speed;
   final String[] sub = {"", ""};

   public b_2(Context context) {
      super(context);
      k = new PopupWindow(new RecyclerView(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
      b(this, 1);
      O = new Button(context);
      ((Button) O).setText("设置");
      O.setOnClickListener(new SwitchClickListener(this, 0));
      addView(O);
      addOnLayoutChangeListener(new SwitchLayoutListener(this, 0));
   }

   public void e(RecyclerView.Adapter adapter, View anchor) {
      ((RecyclerView) k.getContentView()).setAdapter(adapter);
      s();
      k.dismiss();
      k.showAsDropDown(anchor, getWidth() - k.getWidth() - l, -k.getHeight() - l);
   }

   /**
    * Sizes the popup to the list's measured size with no limit; media3 also caps the width and
    * height at this view's size minus twice the margin.
    */
   public void s() {
      View list = k.getContentView();
      list.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
      k.setWidth(list.getMeasuredWidth());
      k.setHeight(list.getMeasuredHeight());
   }

   public static void a(b_2 v) {
      v.e(v.h, v.O);
   }

   /**
    * Finds the selected row by an exact binary search, so a speed not in the list gives a negative
    * index; media3 picks the closest listed speed.
    */
   public static void b(b_2 v, float speed) {
      v.speed = speed;
      v.sub[0] = speed + "x";
      ((d_2) v.g).f = Arrays.binarySearch(((d_2) v.g).e, speed);
   }

   abstract static class TextRows extends RecyclerView.Adapter {
      public RecyclerView.ViewHolder create(ViewGroup parent) {
         return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
      }
   }

   final class Rows extends RecyclerView.Adapter {
      public int b() {
         return 2;
      }

      public RecyclerView.ViewHolder create(ViewGroup parent) {
         return new f_2(b_2.this, (RecyclerView) parent);
      }

      /**
       * Shows both rows every time; media3 collapses a row whose setting is unavailable.
       */
      public void bind(RecyclerView.ViewHolder holder, int position) {
         ((f_2) holder).s = this;
         ((TextView) holder.itemView).setText((position == 0 ? "Speed " : "Audio ") + sub[position]);
      }
   }

   public static class f_2 extends RecyclerView.ViewHolder {
      public final b_2 controlView;
      public RecyclerView.Adapter s;
      public RecyclerView r;

      public f_2(b_2 view, RecyclerView list) {
         super(new TextView(list.getContext()));
         controlView = view;
         r = list;
         itemView.setOnClickListener(new ActionClickListener(this, 0));
      }
   }

   public static class d_2 extends TextRows {
      public final b_2 controlView;
      public final float[] e;
      public int f;

      public d_2(b_2 view, float[] speeds) {
         controlView = view;
         e = speeds;
      }

      public int b() {
         return e.length;
      }

      public void bind(RecyclerView.ViewHolder holder, int position) {
         holder.itemView.setSelected(position == f);
         ((TextView) holder.itemView).setText(e[position] + "x");
         holder.itemView.setOnClickListener(new OptionClickListener(this, position, 0));
      }
   }

   public static class k_2 extends TextRows {
      public final b_2 controlView;
      public r1.c0_2 player;
      public final List<j_2> tracks = new ArrayList<>();

      public k_2(b_2 view) {
         controlView = view;
      }

      public int b() {
         return tracks.size();
      }

      public void bind(RecyclerView.ViewHolder holder, int position) {
         j_2 track = tracks.get(position);
         ((TextView) holder.itemView).setText(track.c);
         holder.itemView.setOnClickListener(new TrackSelectClickListener(this, player, track.a.b, track));
      }

      public void r(String name) {
         controlView.sub[1] = name;
      }
   }

   public static class j_2 {
      public final r1.l0_2 a;
      public final int b;
      public final String c;

      public j_2(r1.l0_2 group, int index, String name) {
         a = group;
         b = index;
         c = name;
      }
   }
}
