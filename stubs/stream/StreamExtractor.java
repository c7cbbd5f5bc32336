// Stand-in for the media framework's StreamExtractor.
package stream;

import parser.Parser;
import util.TimeAdjuster;

public final class StreamExtractor implements extractor.Extractor {
   public final int mode, flags, searchBytes;
   public final Parser.Factory factory;
   public final TimeAdjuster adjuster;
   public final ReaderFactory readerFactory;

   public StreamExtractor(int mode, int flags, Parser.Factory factory, TimeAdjuster adjuster, ReaderFactory readerFactory, int searchBytes) {
      this.mode = mode;
      this.flags = flags;
      this.factory = factory;
      this.adjuster = adjuster;
      this.readerFactory = readerFactory;
      this.searchBytes = searchBytes;
   }
}
