// Stand-in for the media framework's image decoder.
package imaging;

import android.graphics.Bitmap;

public interface ImageDecoder {
   interface BitmapSource {
      Bitmap decodeOrientedBitmap(byte[] data, int length) throws DecodeException;
   }
}
