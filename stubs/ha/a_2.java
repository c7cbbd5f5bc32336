// Stand-in for the file chooser library's permission listener that opens the chooser.
package ha;

public class a_2 implements com.obsez.android.lib.filechooser.permissions.a_2.a_3 {
   private final b_2 chooser;

   public a_2(b_2 chooser) {
      this.chooser = chooser;
   }

   @Override
   public void a(String[] granted) {
      if (granted != null && granted.length > 0) chooser.d();
   }
}
