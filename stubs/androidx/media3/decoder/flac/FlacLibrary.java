// Stand-in for the optional FLAC extension's native library loader.
package androidx.media3.decoder.flac;

public final class FlacLibrary {
   /**
    * Loads flacJNI on every call, whereas media3 caches the first attempt's outcome.
    */
   public static boolean isAvailable() {
      try {
         System.loadLibrary("flacJNI");
         return true;
      } catch (UnsatisfiedLinkError e) {
         return false;
      }
   }
}
