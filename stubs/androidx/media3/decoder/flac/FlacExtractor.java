// Stand-in for the optional FLAC extension's extractor.
package androidx.media3.decoder.flac;

public final class FlacExtractor implements extractor.Extractor {
   public final int flags;

   public FlacExtractor(int flags) {
      this.flags = flags;
   }
}
