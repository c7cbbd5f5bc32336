/*
 * Holds one ProgressBar reference so a screen can keep it next to its other view fields.
 */
package views;

import android.widget.ProgressBar;

public final class ProgressBinding {
   public final ProgressBar progress;

   public ProgressBinding(ProgressBar progress) {
      this.progress = progress;
   }
}
