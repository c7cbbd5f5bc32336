// Stand-in for material's clear-text end icon delegate.
package a8;

import android.widget.EditText;

public class e_2 {
   public EditText i;
   public boolean visible;

   public void q() {
      visible = i != null && i.length() > 0;
   }
}
