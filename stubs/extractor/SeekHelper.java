// Stand-in for the media framework's seek helper: its time converter.
package extractor;

public interface SeekHelper {
    interface TimeConverter {
        long convert(long time);
    }
}
