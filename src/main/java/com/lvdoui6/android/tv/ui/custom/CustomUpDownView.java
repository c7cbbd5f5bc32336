/*
 * Focusable text view that turns D-pad down presses into listener.refreshSpeedText calls and
 * leaves every other key to TextView.
 */
package com.lvdoui6.android.tv.ui.custom;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

public class CustomUpDownView extends TextView {
   public interface Listener {
      void refreshSpeedText();
   }

   public Listener listener;

   public CustomUpDownView(Context context) {
      super(context);
      // Must be focusable to receive key events from a TV remote.
      setFocusable(true);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Without a listener, the down key also falls through to default handling.
      if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN || listener == null) return super.onKeyDown(keyCode, event);
      listener.refreshSpeedText();
      // Returning true consumes the key, so focus doesn't move down.
      return true;
   }
}
