/*
 * Plain mutable holder for an integer state and an active flag; setActive only assigns the flag.
 */
package display;

public final class Controller {
   public int state;
   public boolean active;

   public void setActive(boolean active) {
      this.active = active;
   }
}
