// Stand-in for the media framework's Format.
package common;

public final class Format {
   public final String sampleMimeType;
   public final int width, height;

   public Format(String sampleMimeType, int width, int height) {
      this.sampleMimeType = sampleMimeType;
      this.width = width;
      this.height = height;
   }
}
