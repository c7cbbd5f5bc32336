/*
 * Wraps an ijk view and an exo player, choosing between them by type (1 ijk, 0 exo), and keeps the
 * current url, subtitle path and speed. startParse reads a Result's header JSON and first url and
 * feeds the active player; startTimeout arms a main-thread timer that posts a timeout error.
 */
package control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lvdoui6.android.tv.App;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import player.PlayerImpl;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class PlayerManager {
   /**
    * Bound to the main looper, so the timeout runs on the UI thread whichever thread calls
    * startTimeout.
    */
   private final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * A single Runnable instance, so removeCallbacks can cancel one posted earlier.
    */
   private final Runnable timeout = () -> event.PlayerEvent.error("播放超时");
   public final IjkVideoView ijkPlayer;
   public final PlayerImpl exoPlayer = new PlayerImpl();
   /**
    * Starts at 0, so exo is used until type is set to 1; any other value feeds neither player.
    */
   public int type;
   public int decode;
   public String url;
   public String sub;
   private float speed = 1;

   public PlayerManager(Context context) {
      ijkPlayer = new IjkVideoView(context);
   }

   public boolean isIjk() {
      return type == 1;
   }

   public boolean isExo() {
      return type == 0;
   }

   public float getSpeed() {
      return speed;
   }

   public String setSpeed(float speed) {
      this.speed = speed;
      // Formats with the device locale, so 1.5 gives 1.50, or 1,50 where a comma is the decimal
      // mark.
      return String.format(Locale.getDefault(), "%.2f", speed);
   }

   public boolean isSameUrl(String url) {
      // The argument must be non-null; a null this.url just gives false.
      return url.equals(this.url);
   }

   public void startParse(bean.Result result, boolean useParse) {
      // A null header gives a null map.
      Map<String, String> headers = App.instance.gson.fromJson(result.header, Map.class);
      // Only the first url is used; an empty list throws IndexOutOfBoundsException.
      String url = result.url.values.get(0);
      if (isIjk()) ijkPlayer.setMediaSource(com.bumptech.glide.e_2.A(headers, url));
      if (isExo()) {
         exoPlayer.setSourcesInternal(List.of(SourceBuilder.build(headers, url, result.format, List.of(), null, null, decode)), -1, -9223372036854775807L, true);
         exoPlayer.prepare();
      }
      // Recorded after the player is fed, so isSameUrl compares with the last started source.
      this.url = url;
   }

   public void startTimeout(Map<String, String> headers, String url, int ms) {
      this.url = url;
      // Cancelling first means only the latest timer fires, ms after the last call.
      handler.removeCallbacks(timeout);
      handler.postDelayed(timeout, ms);
   }

   public void setSub(String path) {
      sub = path;
   }
}
