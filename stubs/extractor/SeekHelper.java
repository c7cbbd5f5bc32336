// Stand-in for the media framework's seek helper.
package extractor;

public interface SeekHelper {
   interface TimeConverter {
      long convert(long time);
   }
}
