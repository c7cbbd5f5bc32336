// Stand-in for media3's track selection parameters.
package r1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class i0_2 {
   public final Map<g0_2, h0_2> overrides;
   public final Set<Integer> disabledTypes;

   public i0_2(Map<g0_2, h0_2> overrides, Set<Integer> disabledTypes) {
      this.overrides = Map.copyOf(overrides);
      this.disabledTypes = Set.copyOf(disabledTypes);
   }

   public Builder a() {
      return new Builder(this);
   }

   public static class Builder {
      private final Map<g0_2, h0_2> overrides;
      private final Set<Integer> disabledTypes;

      Builder(i0_2 parameters) {
         overrides = new HashMap<>(parameters.overrides);
         disabledTypes = new HashSet<>(parameters.disabledTypes);
      }

      // Replaces any override of the same track type.
      public Builder e(h0_2 override) {
         overrides.values().removeIf(o -> o.a.c == override.a.c);
         overrides.put(override.a, override);
         return this;
      }

      public Builder h(int trackType) {
         disabledTypes.remove(trackType);
         return this;
      }

      public i0_2 a() {
         return new i0_2(overrides, disabledTypes);
      }
   }
}
