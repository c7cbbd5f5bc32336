// Stand-in for media3's player.
package r1;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class c0_2 {
   private final int[] commands;
   private i0_2 parameters = new i0_2(Map.of(), Set.of());

   public c0_2(int... commands) {
      this.commands = commands.clone();
   }

   public boolean G(int command) {
      return Arrays.stream(commands).anyMatch(c -> c == command);
   }

   public i0_2 O() {
      return parameters;
   }

   public void L(i0_2 parameters) {
      this.parameters = parameters;
   }
}
