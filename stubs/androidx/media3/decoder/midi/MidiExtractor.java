// Stand-in for the optional MIDI extension's extractor.
package androidx.media3.decoder.midi;

public final class MidiExtractor implements extractor.Extractor {
}
