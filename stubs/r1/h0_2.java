// Stand-in for media3's track selection override.
package r1;

import java.util.List;

public class h0_2 {
   public final g0_2 a;
   public final List<Integer> b;

   /**
    * No range check on the indices here, where media3 throws for indices outside the group.
    */
   public h0_2(g0_2 group, List<Integer> tracks) {
      a = group;
      b = List.copyOf(tracks);
   }
}
