/*
 * Robolectric tests cover screen-level jobs end to end: speed stepping, backup after a permission
 * prompt, search results paged per site, live channel switching with its play timeout, and
 * category paging. Network-backed cases use Support.serve for a local server and Support.await to
 * poll the main looper while replies arrive. Main-looper timers are advanced explicitly with
 * idleFor, so timeout boundaries can be hit to the millisecond.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.*;
import android.view.*;
import bean.*;
import com.lvdoui6.android.tv.App;
import com.lvdoui6.android.tv.ui.activity.*;
import events.EventHub;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prefs.Prefs;
import screens.VodScreen;
import source.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
   @Test
   public void castSpeedStepsDownToAFloor() {
      CastActivity activity = Support.start(CastActivity.class, null);
      View speed = activity.binding.control.speed;
      // The first press shows 0.75, so each DPAD_DOWN lowers the speed by 0.25 and shows two
      // decimals; the step below 0.25 stops at 0.20, which is also the player's speed.
      for (String shown : new String[]{"0.75", "0.50", "0.25", "0.20"}) {
         speed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
         assertEquals(shown, activity.binding.control.speed.getText().toString());
      }
      assertEquals(0.2f, activity.player.getSpeed(), 0);
   }

   @Test
   public void backupRunsEvenWhenStorageIsDenied() throws Exception {
      Prefs.put("danmu_load", true);
      SettingActivity activity = Support.start(SettingActivity.class, null);
      File file = new File(activity.getExternalFilesDir(null), "backup.json");
      Support.click(activity.getWindow().getDecorView(), "备份");
      // Clicking backup first asks for a permission and writes nothing yet.
      assertTrue(!file.exists() && shadowOf(activity).getLastRequestedPermission() != null);
      // Even a denied result lets the backup go ahead; the file appears asynchronously and holds
      // the preference set at the start.
      activity.onRequestPermissionsResult(1, new String[]{"x"}, new int[]{PackageManager.PERMISSION_DENIED});
      Support.await(file::exists);
      assertTrue(Files.readString(file.toPath()).contains("\"danmu_load\":true"));
   }

   /**
    * Builds one page of count Vods named site plus index, e.g. site a with count 2 gives a0 and
    * a1.
    */
   static Result result(String site, int page, int pagecount, int count) {
      Result result = new Result();
      result.page = page;
      result.pagecount = pagecount;
      for (int i = 0; i < count; i++) {
         Vod vod = new Vod();
         vod.site = site;
         vod.name = site + i;
         result.list.add(vod);
      }
      return result;
   }

   @Test
   public void searchResultsFillPagesPerSite() {
      CollectActivity activity = Support.start(CollectActivity.class, null);
      activity.result.setValue(result("a", 1, 1, 2));
      assertEquals("a0\na1\n", Support.texts(activity.binding.pager.getChildAt(0)));
      assertEquals(1, activity.adapter.size());
      // A second site adds its own entry, so the adapter grows to 2, and b's list is found at
      // pager child 2.
      activity.result.setValue(result("b", 1, 1, 1));
      assertEquals(2, activity.adapter.size());
      assertEquals("b0\n", Support.texts(activity.binding.pager.getChildAt(2)));
   }

   static Channel channel(String msg, int parse, String url) {
      Channel channel = new Channel();
      channel.msg = msg;
      channel.parse = parse;
      channel.url = url;
      // Every channel carries a ua header, so the test can check that headers reach the media
      // source.
      channel.headers = Map.of("ua", "tv");
      return channel;
   }

   @Test
   public void liveChannelErrorParseSameUrlNewUrlAndTimeout() {
      LiveActivity activity = Support.start(LiveActivity.class, new Intent().putExtra("live", "{}"));
      // A channel with a message shows it as the error and hands the player no source.
      activity.channel.setValue(channel("offline", 0, "http://a"));
      assertEquals("offline", activity.error.getText().toString());
      assertNull(activity.player.exoPlayer.sources);
      // parse 1 puts the URL and headers into a media source that is given to the player.
      activity.channel.setValue(channel(null, 1, "http://p"));
      MediaSource parsed = (MediaSource) activity.player.exoPlayer.sources.get(0);
      assertEquals("http://p tv", parsed.url + " " + parsed.headers.get("ua"));
      List<Object> events = new ArrayList<>();
      // Setting the same URL again posts a PlayerEvent with state 0 and keeps the existing source
      // instead of building a new one.
      EventHub.instance.register(events::add);
      activity.channel.setValue(channel(null, 0, "http://p"));
      assertEquals(0, ((event.PlayerEvent) events.get(0)).state);
      assertEquals(parsed, activity.player.exoPlayer.sources.get(0));
      activity.channel.setValue(channel(null, 0, "http://n"));
      assertEquals("http://n", ((MediaSource) activity.player.exoPlayer.sources.get(0)).url);
      assertTrue(activity.player.exoPlayer.prepared);
      // The default timeout is 15 seconds: at 14999 ms the error still reads offline, and one
      // millisecond later it shows the timeout text.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14999));
      assertEquals("offline", activity.error.getText().toString());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
      assertEquals("播放超时", activity.error.getText().toString());
      // A timeout of 3000 in the live config shortens the wait, and player type 1 sends the
      // channel to ijkPlayer instead.
      activity = Support.start(LiveActivity.class, new Intent().putExtra("live", "{options:[x],timeout:3000}"));
      activity.player.type = 1;
      activity.channel.setValue(channel("", 0, "http://i"));
      assertEquals("http://i", activity.player.ijkPlayer.source.url);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
      assertEquals("播放超时", activity.error.getText().toString());
   }

   /**
    * Registers a site whose API is a local server answering page n with pages[n-1], where n is
    * read from the pg parameter, then opens a VodScreen on type 7. The site key and style both
    * take the style argument.
    */
   VodScreen screen(String style, String... pages) throws Exception {
      Site site = new Site();
      site.key = style;
      site.style = new Style(style);
      site.api = Support.serve(200, r -> pages[Integer.parseInt(r.replaceAll(".*pg=(\\d+).*", "$1")) - 1]) + "/api";
      api.VodConfig.Holder.INSTANCE.sites.add(site);
      Bundle args = new Bundle();
      args.putString("key", style);
      args.putString("typeId", "7");
      return new VodScreen(App.instance, args);
   }

   @Test
   public void categoryPagesLoadUntilFiveShownOrAnEmptyPage() throws Exception {
      String page = App.instance.gson.toJson(result("s", 1, 3, 3));
      // Each page claims pagecount 3 with 3 items. Two pages give 6 items, and loading stops there
      // although a third page exists, so it continues only until at least five items are shown.
      VodScreen screen = screen("list", page, page.replace("\"page\":1", "\"page\":2"), page);
      Support.await(() -> screen.adapter.size() == 6);
      // Waits out the full polling budget of about five seconds, so that a third request would
      // have arrived if one were made.
      Support.await(() -> Support.requests.size() > 2);
      assertEquals(List.of("/api?ac=detail&t=7&pg=1 ", "/api?ac=detail&t=7&pg=2 "), Support.requests);
      assertEquals(View.GONE, screen.viewBinding.progressLayout.progress.getVisibility());
      // In rect style a page of 3 items becomes 1 adapter row, and an empty second page ends
      // loading even though pagecount is 9.
      VodScreen rows = screen("rect", App.instance.gson.toJson(result("s", 1, 9, 3)), App.instance.gson.toJson(result("s", 2, 9, 0)));
      Support.await(() -> Support.requests.size() > 2);
      assertEquals(2, Support.requests.size());
      assertEquals(1, rows.adapter.size());
   }
}
