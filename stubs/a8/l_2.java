// Stand-in for material's dropdown menu end icon delegate.
package a8;

public class l_2 {
   public boolean open;

   public void w() {
      open = !open;
   }
}
