// Stand-in for the media framework's codec info.
package codec;

import common.Format;

public final class CodecInfo {
   public final String name, mimeType;
   public final int maxWidth, maxHeight;

   public CodecInfo(String name, String mimeType, int maxWidth, int maxHeight) {
      this.name = name;
      this.mimeType = mimeType;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
   }

   public boolean supportsFormat(Format f) {
      return mimeType.equals(f.sampleMimeType);
   }

   public boolean checkFormat(Format f, boolean strict) {
      return f.width <= maxWidth && f.height <= maxHeight;
   }
}
