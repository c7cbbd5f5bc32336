// Stand-in for the media framework's extractor interface.
package extractor;

public interface Extractor {
}
