// Stand-in for the media framework's ChunkExtractor.
package chunk;

public final class ChunkExtractor implements extractor.Extractor {
}
