// Stand-in for the media framework's player engine.
package player;

import android.os.Looper;

import java.util.List;

public class PlayerImpl {
   private final Looper looper = Looper.myLooper();
   public List<?> sources;
   public boolean prepared;
   public Object currentInfo;

   public void verifyThread() {
      if (Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
   }

   /**
    * Only the list is kept: the start index, start position and resetPosition flag are ignored,
    * though the real player applies them.
    */
   public void setSourcesInternal(List<?> sources, int startIndex, long startPositionMs, boolean resetPosition) {
      this.sources = sources;
      prepared = false;
   }

   public void prepare() {
      prepared = sources != null && !sources.isEmpty();
   }

   public static final class ComponentListener {
      public final PlayerImpl player;

      public ComponentListener(PlayerImpl player) {
         this.player = player;
      }
   }
}
