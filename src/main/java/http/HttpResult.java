package http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpResult<T> {
   public final int code;
   public final T body;

   public HttpResult(int code, T body) {
      this.code = code;
      this.body = body;
   }

   public static HttpResult<String> request(String url, String post) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      if (post != null) {
         connection.setDoOutput(true);
         try (OutputStream out = connection.getOutputStream()) {
            out.write(post.getBytes(StandardCharsets.UTF_8));
         }
      }
      int code = connection.getResponseCode();
      try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
         return new HttpResult<>(code, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
   }
}
