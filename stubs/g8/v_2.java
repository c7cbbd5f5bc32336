// Stand-in for Guava's ImmutableList.
package g8;

import java.util.List;

public final class v_2 {
   public static <E> List<E> p(E x) {
      return List.of(x);
   }
}
