/*
 * Robolectric tests for view classes built in code, exercised only through click listeners, layout
 * changes and their fields. One plain Activity x hosts everything. show sets a new b_2 as its
 * content and clicks O, list returns k's content view as a RecyclerView, tap clicks one of its
 * rows, and size forces a relayout at a given width. The assertions check which adapter the list
 * holds, whether k is showing, field values and view visibility.
 */
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;
import androidx.media3.ui.*;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.carousel.CarouselLayoutManager;
import listeners.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import r1.*;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
   /**
    * Built and set up per test, since JUnit makes a new instance for each test method.
    */
   final Activity x = Robolectric.buildActivity(Activity.class).setup().get();

   b_2 show() {
      b_2 v = new b_2(x);
      x.setContentView(v);
      v.O.performClick();
      return v;
   }

   static RecyclerView list(b_2 v) {
      return (RecyclerView) v.k.getContentView();
   }

   static void tap(b_2 v, int row) {
      list(v).getChildAt(row).performClick();
   }

   static void size(View a, int width) {
      // Alpha is zeroed so a later check can see whether a layout pass set it back; idling the
      // main looper runs the pending layout work.
      a.setAlpha(0);
      a.setLayoutParams(new FrameLayout.LayoutParams(width, 500));
      ShadowLooper.idleMainLooper();
   }

   @Test
   public void settingsRowsOpenSubListsOrDismiss() {
      b_2 v = show();
      RecyclerView l = list(v);
      // Captured before the adapter changes, so the later click goes through an old row view.
      View stale = l.getChildAt(1);
      tap(v, 0);
      // Row 0 swaps in adapter g, and k stays showing.
      assertTrue(l.getAdapter() == v.g && v.k.isShowing());
      b_2.a(v);
      tap(v, 1);
      // After b_2.a, row 1 swaps in adapter i.
      assertSame(v.i, l.getAdapter());
      stale.performClick();
      // The stale row's click leaves k not showing.
      assertFalse(v.k.isShowing());
      b_2.a(v);
      // A holder built directly, with s set to h, also leaves k not showing when clicked.
      b_2.f_2 unbound = new b_2.f_2(v, l);
      unbound.s = v.h;
      unbound.itemView.performClick();
      assertFalse(v.k.isShowing());
   }

   @Test
   public void overflowAndTextFieldIcons() {
      View k = new View(x);
      // k fills both the first and the last slot; the slots between them are null.
      n_2 m = new n_2(k, null, null, null, null, null, k);
      k.setVisibility(View.GONE);
      // Action 1 makes k visible, and switch 1 clicked on k hides it again.
      new ActionClickListener(m, 1).onClick(new View(x));
      assertEquals(View.VISIBLE, k.getVisibility());
      new SwitchClickListener(m, 1).onClick(k);
      assertEquals(View.GONE, k.getVisibility());
      a8.e_2 clear = new a8.e_2();
      clear.i = new EditText(x);
      clear.i.setText("a");
      // Action 2 empties the field and clears visible.
      new ActionClickListener(clear, 2).onClick(null);
      assertFalse(clear.i.length() > 0 || clear.visible);
      a8.t_2 password = new a8.t_2();
      password.f = new EditText(x);
      password.f.setText("abc");
      password.f.setInputType(129);
      password.f.setSelection(2);
      // Switch 3 sets checked and keeps the cursor at 2; a second switch clears checked.
      new SwitchClickListener(password, 3).onClick(null);
      assertTrue(password.checked && password.f.getSelectionEnd() == 2);
      new SwitchClickListener(password, 3).onClick(null);
      assertFalse(password.checked);
      a8.l_2 dropdown = new a8.l_2();
      // Switch 2 sets open.
      new SwitchClickListener(dropdown, 2).onClick(null);
      assertTrue(dropdown.open);
   }

   @Test
   public void minimalModeFollowsTheLayout() {
      FrameLayout a = new FrameLayout(x);
      View c = new View(x), e = new View(x), k = new View(x);
      DefaultTimeBar j = new DefaultTimeBar(x);
      // c fills the second and third slots, and the fifth is null.
      n_2 m = new n_2(a, c, c, e, null, j, k);
      FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(9, 9);
      a.addView(c, 400, 100);
      a.addView(j, p);
      m.y.add(k);
      e.setVisibility(View.INVISIBLE);
      x.setContentView(a);
      // At width 300 the expected state is A true, e visible, bottom margin 0, j.U 0 and k
      // invisible.
      size(a, 300);
      assertTrue(m.A && e.getVisibility() == View.VISIBLE && p.bottomMargin == 0 && j.U == 0 && k.getVisibility() == View.INVISIBLE);
      // At width 1000 A clears, and the margin returns to the exo_styled_progress_margin_bottom
      // dimension.
      size(a, 1000);
      assertFalse(m.A);
      assertEquals(a.getResources().getDimensionPixelSize(com.xlbys.cn.R.dimen.exo_styled_progress_margin_bottom), p.bottomMargin);
      // At 900 the alpha that size set to 0 is back to 1.
      size(a, 900);
      assertEquals(1f, a.getAlpha(), 0);
      // Actions 0 and 2 each take z from 0 to 2.
      for (int action = 0; action < 3; action += 2) {
         m.z = 0;
         new ControlsUpdateRunnable(m, action).run();
         assertEquals(2, m.z);
      }
   }

   @Test
   public void popupFollowsSizeAndCarouselRelays() {
      b_2 v = show();
      // With l at 16 and the list at least 300 wide, a layout 1000 wide expects 684 in k's
      // mAnchorXoff.
      v.l = 16;
      list(v).setMinimumWidth(300);
      v.layout(0, 0, 1000, 500);
      assertEquals(684, (int) org.robolectric.util.ReflectionHelpers.getField(v.k, "mAnchorXoff"));
      // With the list at least 400 wide and the layout moved right by 5, k is expected to be 300
      // wide.
      list(v).setMinimumWidth(400);
      v.layout(5, 0, 1005, 500);
      assertEquals(300, v.k.getWidth());
      CarouselLayoutManager carousel = new CarouselLayoutManager();
      // The first listener sees a 10 by 20 layout and the second a change from 10 by 20 to 30 by
      // 20; the carousel ends at 30 by 20.
      new ControlsLayoutListener(carousel, 5).onLayoutChange(v, 0, 0, 10, 20, 0, 0, 0, 0);
      new SwitchLayoutListener(carousel, 5).onLayoutChange(v, 0, 0, 30, 20, 0, 0, 10, 20);
      assertEquals("30 20", carousel.width + " " + carousel.height);
   }

   @Test
   public void speedAndDisplayOptions() {
      b_2 v = show();
      tap(v, 0);
      // A speed set by hand to 9 survives a click on row 3, which closes k.
      v.speed = 9;
      tap(v, 3);
      assertFalse(v.speed != 9 || v.k.isShowing());
      // After reopening with adapter g, row 0 sets speed to 0.25 and closes k.
      v.e(v.g, v.O);
      tap(v, 0);
      assertFalse(v.speed != .25f || v.k.isShowing());
      RecyclerView l = new RecyclerView(x);
      display.DisplayAdapter d = new display.DisplayAdapter();
      l.setAdapter(d);
      // Every flag starts false, the Prefs default; after one click on each of the four rows, none
      // reads 关.
      for (int i = 0; i < 4; i++) l.getChildAt(i).performClick();
      assertFalse(Support.texts(l).contains("关"));
      // The pref is changed directly, and the listener call with position 4 must leave time
      // reading 关 and speed 开.
      prefs.Prefs.put("display_time", false);
      new OptionClickListener(d, 4, 1).onClick(null);
      assertTrue(Support.texts(l).startsWith("时间 关\n网速 开"));
   }

   @Test
   public void trackSelectionNeedsTheCommand() {
      b_2 v = show();
      b_2.k_2 tracks = (b_2.k_2) v.i;
      g0_2 group = new g0_2(1);
      // One j_2 entry is built from group g0_2(1) with 2 and en.
      tracks.tracks.add(new b_2.j_2(new l0_2(group), 2, "en"));
      tracks.player = new c0_2();
      v.e(tracks, v.O);
      tap(v, 0);
      // With c0_2() a tap on row 0 leaves k showing and sets no override.
      assertTrue(v.k.isShowing() && tracks.player.O().overrides.isEmpty());
      // With c0_2(29) the same tap closes k and overrides the group with [2].
      tracks.player = new c0_2(29);
      v.e(tracks, v.O);
      tap(v, 0);
      assertFalse(v.k.isShowing());
      assertEquals("[2]", tracks.player.O().overrides.get(group).b.toString());
      b_2.a(v);
      // After b_2.a the list text includes Audio en.
      assertTrue(Support.texts(list(v)).contains("Audio en"));
   }
}
