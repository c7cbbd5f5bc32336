/*
 * Immutable pair of status code and body; request fills one on a background task and always
 * delivers exactly one to the callback.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import com.lvdoui6.android.tv.App;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class HttpResult<T> {
   public final int code;
   public final T body;

   public HttpResult(int code, T body) {
      this.code = code;
      this.body = body;
   }

   /** GETs or POSTs off the main thread; the result, or code -1 with the error, reaches the callback on the main thread. */
   public static void request(String url, String post, Consumer<HttpResult<String>> callback) {
      App.execute(() -> {
         HttpResult<String> result;
         try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A non-null post sends its UTF-8 bytes as the request body; with null the connection
            // keeps its default method.
            if (post != null) {
               connection.setDoOutput(true);
               try (OutputStream out = connection.getOutputStream()) {
                  out.write(post.getBytes(StandardCharsets.UTF_8));
               }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above read the error stream, so a 500 still yields the server's
            // text as body; a null stream gives an empty body.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
               result = new HttpResult<>(code, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
         } catch (Exception e) {
            // Any failure, from a malformed URL to a read error, lands here, and the exception
            // text becomes the body so callers can show it.
            result = new HttpResult<>(-1, e.toString());
         }
         // Copied into an effectively final local so the posted lambda can capture it.
         HttpResult<String> response = result;
         new Handler(Looper.getMainLooper()).post(() -> callback.accept(response));
      });
   }
}
