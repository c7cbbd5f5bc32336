// Stand-in for the media framework's timestamp mapper.
package extractor;

public final class TimestampMapper {
   public final long offsetUs;

   public TimestampMapper(long offsetUs) {
      this.offsetUs = offsetUs;
   }

   public long map(long timeUs) {
      return timeUs + offsetUs;
   }
}
