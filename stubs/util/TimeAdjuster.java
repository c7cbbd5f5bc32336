// Stand-in for the media framework's timestamp adjuster.
package util;

public final class TimeAdjuster {
   public final long firstSampleTimestampUs;

   public TimeAdjuster(long firstSampleTimestampUs) {
      this.firstSampleTimestampUs = firstSampleTimestampUs;
   }
}
