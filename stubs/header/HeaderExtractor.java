// Stand-in for the media framework's HeaderExtractor.
package header;

public final class HeaderExtractor implements extractor.Extractor {
}
