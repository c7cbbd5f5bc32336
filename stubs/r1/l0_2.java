// Stand-in for media3's Tracks.Group: holds a track group.
package r1;

public class l0_2 {
   public final g0_2 b;

   public l0_2(g0_2 group) {
      b = group;
   }
}
