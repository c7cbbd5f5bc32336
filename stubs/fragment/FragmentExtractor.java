// Stand-in for the media framework's FragmentExtractor.
package fragment;

import collect.RegularSeq;
import parser.Parser;
import util.TimeAdjuster;

public final class FragmentExtractor implements extractor.Extractor {
   public final Parser.Factory factory;
   public final int flags;
   public final TimeAdjuster adjuster;
   public final Object track, output;
   public final RegularSeq formats;

   public FragmentExtractor(Parser.Factory factory, int flags, TimeAdjuster adjuster, Object track, RegularSeq formats, Object output) {
      this.factory = factory;
      this.flags = flags;
      this.adjuster = adjuster;
      this.track = track;
      this.formats = formats;
      this.output = output;
   }
}
