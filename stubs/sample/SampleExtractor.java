// Stand-in for the media framework's SampleExtractor.
package sample;

public final class SampleExtractor implements extractor.Extractor {
}
