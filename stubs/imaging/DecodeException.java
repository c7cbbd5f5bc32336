// Stand-in for the media framework's image decoder exception.
package imaging;

public class DecodeException extends Exception {
   public DecodeException(String message) {
      super(message);
   }

   public DecodeException(Throwable cause) {
      super(cause);
   }
}
