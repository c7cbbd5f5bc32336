/*
 * Holds the speed control view of the cast screen so CastActivity can reach it through
 * binding.control.
 */
package databinding;

import com.lvdoui6.android.tv.ui.custom.CustomUpDownView;

public final class CastControlBinding {
   public final CustomUpDownView speed;

   public CastControlBinding(CustomUpDownView speed) {
      this.speed = speed;
   }
}
