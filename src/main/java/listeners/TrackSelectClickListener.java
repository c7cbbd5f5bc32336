/*
 * Applies one track choice when its row is clicked, using the player, track group and track info
 * captured at construction.
 */
package listeners;

import android.view.View;

import g8.v_2;

import r1.c0_2;
import r1.g0_2;
import r1.h0_2;

public final class TrackSelectClickListener implements View.OnClickListener {
   public final androidx.media3.ui.b_2.k_2 owner;
   public final c0_2 player;
   public final g0_2 trackGroup;
   public final androidx.media3.ui.b_2.j_2 trackInfo;

   public TrackSelectClickListener(androidx.media3.ui.b_2.k_2 owner, c0_2 player, g0_2 trackGroup, androidx.media3.ui.b_2.j_2 trackInfo) {
      this.owner = owner;
      this.player = player;
      this.trackGroup = trackGroup;
      this.trackInfo = trackInfo;
   }

   @Override
   public final void onClick(View view) {
      // 29: command for changing track selection parameters
      if (player.G(29)) {
         // Takes the player's current parameters, adds an h0_2 entry for this group built from b,
         // sets a field from a.b.c, and applies the result. It then calls r with c and dismisses
         // the k window. When command 29 is unavailable, the click does nothing.
         player.L(player.O().a().e(new h0_2(trackGroup, v_2.p(trackInfo.b))).h(trackInfo.a.b.c).a());
         owner.r(trackInfo.c);
         owner.controlView.k.dismiss();
      }

   }
}
