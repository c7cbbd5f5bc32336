// Stand-in for the media framework's PacketExtractor.
package stream;

public final class PacketExtractor implements extractor.Extractor {
}
