// Stand-in for the media framework's payload reader factory.
package stream;

import collect.RegularSeq;

public final class ReaderFactory {
   public final int flags;
   public final RegularSeq formats;

   public ReaderFactory(int flags, RegularSeq formats) {
      this.flags = flags;
      this.formats = formats;
   }
}
