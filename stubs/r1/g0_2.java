// Stand-in for media3's track group: its track type.
package r1;

public class g0_2 {
   public final int c;

   /**
    * Takes the track type as given, where media3 derives it from the group's formats.
    */
   public g0_2(int trackType) {
      c = trackType;
   }
}
