// Stand-in for the native ijk player view.
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.widget.FrameLayout;

import source.MediaSource;

public class IjkVideoView extends FrameLayout {
   public MediaSource source;

   public IjkVideoView(Context context) {
      super(context);
   }

   public void setMediaSource(MediaSource source) {
      this.source = source;
   }
}
