/*
 * Shared helpers for the Robolectric tests: a local HTTP server that records every request,
 * activity startup, main-looper polling, and clicking or reading views by their visible text.
 * requests is static and cleared by each serve call, so a test can only read it for the most
 * recent server.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import org.robolectric.Robolectric;

final class Support {
   /**
    * A copy-on-write list, because the server thread appends while the test thread reads.
    */
   static final List<String> requests = new CopyOnWriteArrayList<>();

   static String serve(int code, Function<String, String> reply) throws IOException {
      requests.clear();
      // Port 0 lets the system pick a free port, and the returned base URL carries it.
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
         // Recorded as the URI, a space, then the body as UTF-8, so a request without a body ends
         // in a space, as in the expected lists.
         String request = exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
         requests.add(request);
         byte[] body = reply.apply(request).getBytes(StandardCharsets.UTF_8);
         // The length is the byte count of the UTF-8 body, not the character count, so non-ASCII
         // replies are framed correctly.
         exchange.sendResponseHeaders(code, body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      return "http://127.0.0.1:" + server.getAddress().getPort();
   }

   static <T extends Activity> T start(Class<T> type, Intent intent) {
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   /**
    * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds. It returns
    * without failing when time runs out, and idles once more so callbacks posted by the last reply
    * still run.
    */
   static void await(BooleanSupplier done) throws InterruptedException {
      for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      shadowOf(Looper.getMainLooper()).idle();
   }

   static void click(Dialog dialog, String text) {
      click(dialog.getWindow().getDecorView(), text);
   }

   /**
    * Clicks the first view whose text contains the label, ignoring case; no match makes
    * found.get(0) throw IndexOutOfBoundsException.
    */
   static void click(View root, String text) {
      ArrayList<View> found = new ArrayList<>();
      root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      found.get(0).performClick();
   }

   /**
    * Joins the text of every TextView under view depth-first, each followed by a newline; other
    * leaf views add nothing.
    */
   static String texts(View view) {
      if (view instanceof TextView text) return text.getText() + "\n";
      StringBuilder out = new StringBuilder();
      for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
      return out.toString();
   }
}
