// Stand-in for the media framework's ProgramExtractor.
package stream;

public final class ProgramExtractor implements extractor.Extractor {
}
