// Stand-in for material's password toggle end icon delegate.
package a8;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class t_2 {
   public EditText f;
   public boolean checked;

   public void q() {
      checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
   }
}
