// Stand-in for the media framework's TrackExtractor.
package track;

public final class TrackExtractor implements extractor.Extractor {
}
