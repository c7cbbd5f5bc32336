import static org.junit.Assert.*;

import android.app.*;
import android.view.*;
import android.widget.*;
import androidx.media3.ui.*;
import androidx.recyclerview.widget.*;
import listeners.*;
import org.junit.*;
import org.robolectric.*;
import r1.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class ControlsTest {
Activity x=Robolectric.buildActivity(Activity.class).setup().get();
void idle(){org.robolectric.shadows.ShadowLooper.idleMainLooper();}
void eq(Object e,Object a){assertEquals(e,a);}
void ok(boolean b){assertTrue(b);}
void no(boolean b){assertFalse(b);}
boolean on(b_2 v){return v.k.isShowing();}
b_2 show(){var v=new b_2(x);x.setContentView(v);v.O.performClick();return v;}
RecyclerView ls(b_2 v){return(RecyclerView)v.k.getContentView();}
void tap(b_2 v,int i){ls(v).getChildAt(i).performClick();}
void size(View a,int w){a.setAlpha(0);a.setLayoutParams(new FrameLayout.LayoutParams(w,500));idle();}
@Test public void settingsRows(){
var v=show();var l=ls(v);var r=l.getChildAt(1);
tap(v,0);eq(v.g,l.getAdapter());ok(on(v));
b_2.a(v);tap(v,1);eq(v.i,l.getAdapter());
r.performClick();no(on(v));
b_2.a(v);var f=new b_2.f_2(v,l);f.s=v.h;f.itemView.performClick();no(on(v));
}
@Test public void overflow(){
var k=new View(x);var m=new n_2(k,null,null,null,null,null,k);
k.setVisibility(8);new ActionClickListener(m,1).onClick(new View(x));eq(0,k.getVisibility());
new SwitchClickListener(m,1).onClick(k);eq(8,k.getVisibility());
}
@Test public void fieldIcons(){
var e=new a8.e_2();e.i=new EditText(x);e.i.setText("a");e.visible=true;
new ActionClickListener(e,2).onClick(null);eq(0,e.i.length());no(e.visible);
var t=new a8.t_2();t.f=new EditText(x);t.f.setText("abc");
t.f.setInputType(129);t.f.setSelection(2);
var c=new SwitchClickListener(t,3);
c.onClick(null);ok(t.checked);c.onClick(null);no(t.checked);eq(2,t.f.getSelectionEnd());
var d=new a8.l_2();new SwitchClickListener(d,2).onClick(null);ok(d.open);
}
@Test public void minimalMode(){
var a=new FrameLayout(x);View c=new View(x),e=new View(x),k=new View(x);
var j=new DefaultTimeBar(x);var m=new n_2(a,c,c,e,null,j,k);var p=new FrameLayout.LayoutParams(9,9);
a.addView(c,400,100);a.addView(j,p);m.y.add(k);e.setVisibility(4);x.setContentView(a);size(a,300);
ok(m.A);eq(0,e.getVisibility());eq(0,p.bottomMargin);eq(0f,j.U);eq(4,k.getVisibility());
size(a,1000);no(m.A);eq(a.getResources().getDimensionPixelSize(com.xlbys.cn.R.dimen.exo_styled_progress_margin_bottom),p.bottomMargin);
size(a,900);eq(1f,a.getAlpha());
for(int i=0;i<3;i+=2){m.z=0;new ControlsUpdateRunnable(m,i).run();eq(2,m.z);}
}
@Test public void popupAndCarousel(){
var v=show();v.l=16;ls(v).setMinimumWidth(300);
v.layout(0,0,1000,500);eq(684,org.robolectric.util.ReflectionHelpers.getField(v.k,"mAnchorXoff"));
ls(v).setMinimumWidth(400);v.layout(5,0,1005,500);eq(300,v.k.getWidth());
var cm=new com.google.android.material.carousel.CarouselLayoutManager();
new ControlsLayoutListener(cm,5).onLayoutChange(v,0,0,10,20,0,0,0,0);eq(20,cm.height);
new SwitchLayoutListener(cm,5).onLayoutChange(v,0,0,30,20,0,0,10,20);eq(30,cm.width);
}
@Test public void speedAndDisplay(){
var v=show();tap(v,0);v.speed=9;tap(v,3);eq(9f,v.speed);no(on(v));
v.e(v.g,v.O);tap(v,0);eq(.25f,v.speed);no(on(v));
var l=new RecyclerView(x);var d=new display.DisplayAdapter();l.setAdapter(d);
for(int i=0;i<4;i++)l.getChildAt(i).performClick();
no(Support.texts(l).contains("关"));
prefs.Prefs.put("display_time",false);new OptionClickListener(d,4,1).onClick(null);
ok(Support.texts(l).startsWith("时间 关\n网速 开"));
}
@Test public void trackSelect(){
var v=show();var t=(b_2.k_2)v.i;var g=new g0_2(1);
t.tracks.add(new b_2.j_2(new l0_2(g),2,"en"));t.player=new c0_2();
v.e(t,v.O);tap(v,0);ok(on(v)&&t.player.O().overrides.isEmpty());
t.player=new c0_2(29);v.e(t,v.O);tap(v,0);no(on(v));
eq("[2]",t.player.O().overrides.get(g).b.toString());
b_2.a(v);ok(Support.texts(ls(v)).contains("Audio en"));
}
}
