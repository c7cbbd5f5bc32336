/*
 * Unit tests pin down the media layer's factory constants and ActionHandler, which is built from a
 * target object and an int and then used through whichever interface a test needs. The tests list
 * factory outputs by class name and compare codec scores. They decode JPEGs with a spliced-in EXIF
 * block and record listener callbacks through a dynamic proxy. Logging is checked against
 * Robolectric's ShadowLog.
 */
import static app.media.DecoderFactory.*;
import static app.media.ExtractorFactory.*;
import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import app.media.*;
import codec.CodecInfo;
import com.lvdoui6.android.tv.App;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.*;
import org.mozilla.javascript.tools.shell.Global;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
   /**
    * One proxy implements four listener interfaces. Every call appends the method name, then its
    * first argument (or a TextGroup's lines), then a space, so a whole call sequence can be
    * asserted as one string; calls with no argument or a null first argument add just the name.
    */
   static Object recorder(StringBuilder calls) {
      return java.lang.reflect.Proxy.newProxyInstance(MediaTest.class.getClassLoader(), new Class<?>[]{session.SessionEvents.Listener.class,
            v4.EventSource.Listener.class, common.Player.Listener.class, stats.StatsListener.class}, (proxy, method, args) ->
            calls.append(method.getName()).append(args == null || args[0] == null ? "" : args[0] instanceof text.TextGroup g ? g.lines : args[0]).append(' '));
   }

   /**
    * Appends the simple class names of the extractors each factory creates for an empty Uri, then
    * one space per factory. A factory that creates nothing adds only the space, which is why the
    * second expectation begins with one.
    */
   static String names(extractor.ExtractorsFactory... factories) {
      StringBuilder out = new StringBuilder();
      for (extractor.ExtractorsFactory factory : factories) {
         for (Object extractor : factory.create(Uri.EMPTY, null)) out.append(extractor.getClass().getSimpleName());
         out.append(' ');
      }
      return out.toString();
   }

   @Test
   public void factoriesScoresAndConstructors() throws Exception {
      assertEquals("HeaderExtractor SampleExtractor FrameExtractor ProgramExtractor ", names(DECODER_19, DECODER_20, DECODER_21, DECODER_0));
      assertEquals(" ChunkExtractor TrackExtractor FragmentExtractor PacketExtractor StreamExtractor ",
            names(FACTORY_17, new ExtractorFactory(18), FACTORY_19, new ExtractorFactory(21), FACTORY_22, FACTORY_0));
      // Each createExtractors call builds new instances rather than handing back shared ones.
      assertNotSame(FACTORY_0.createExtractors()[0], FACTORY_0.createExtractors()[0]);
      // The setters return the same object, so calls can be chained.
      assertSame(DECODER_0, DECODER_0.setParserFactory(null).setOption(true));
      assertSame(FACTORY_0, FACTORY_0.setParserFactory(null).setOption(true));
      CodecInfo google = new CodecInfo("OMX.google.h264", "video/avc", 1920, 1080);
      CodecInfo android = new CodecInfo("c2.android.avc", "video/avc", 640, 360);
      CodecInfo other = new CodecInfo("c2.vendor.avc", "video/hevc", 1920, 1080);
      ActionHandler format = new ActionHandler(new common.Format("video/avc", 1280, 720), 0);
      String scores = "";
      // Each provider scores google, android and other in that order, and the digits are joined
      // into one group per provider.
      for (codec.CodecSelector.ScoreProvider provider : new codec.CodecSelector.ScoreProvider[]{DECODER_0, FACTORY_0, format}) {
         scores += provider.getScore(google) + "" + provider.getScore(android) + provider.getScore(other) + " ";
      }
      // Decoded: DECODER_0 gives 1,0,0, FACTORY_0 gives 1,1,0, and the 1280x720 avc format handler
      // gives 1,0,0.
      assertEquals("100 110 100 ", scores);
      // DECODER_0's constructor is declared by MidiExtractor, while FACTORY_0 reports none.
      assertEquals("MidiExtractor", DECODER_0.getConstructor().getDeclaringClass().getSimpleName());
      assertNull(FACTORY_0.getConstructor());
   }

   /**
    * Encodes a 4x2 bitmap with a blue top-left pixel as JPEG. For a positive orientation it
    * splices the block below in after the first two bytes, then decodes with the full stream size
    * as the length.
    */
   static Bitmap decode(int orientation) throws Exception {
      Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
      bitmap.setPixel(0, 0, Color.BLUE);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      byte[] plain = out.toByteArray();
      out.reset();
      out.write(plain, 0, 2);
      if (orientation > 0) out.write(new byte[]{-1, -31, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
            0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0});
      out.write(plain, 2, plain.length - 2);
      return DECODER_0.decodeOrientedBitmap(out.toByteArray(), out.size());
   }

   @Test
   public void decodesAndTurnsByExifOrientation() throws Exception {
      // Orientation 6 swaps the size from 4x2 to 2x4. Orientation 3 keeps the size but moves pixel
      // (0,0) to (3,1) and (3,0) to (0,1), a half turn. Orientation 5 puts the original top-left
      // at (1,0).
      Bitmap plain = decode(0), six = decode(6), three = decode(3);
      assertEquals("4x2 2x4 4x2", plain.getWidth() + "x" + plain.getHeight() + " " + six.getWidth() + "x" + six.getHeight() + " " + three.getWidth() + "x" + three.getHeight());
      assertEquals(plain.getPixel(0, 0), three.getPixel(3, 1));
      assertEquals(plain.getPixel(3, 0), three.getPixel(0, 1));
      assertEquals(plain.getPixel(0, 0), decode(5).getPixel(1, 0));
      // When the stated length differs from the array, the decode fails with DecodeException, and
      // its message reports both 9 and 5.
      Exception e = assertThrows(imaging.DecodeException.class, () -> DECODER_0.decodeOrientedBitmap(new byte[9], 5));
      assertTrue(e.getMessage().contains("data.length = 9, input length = 5"));
   }

   @Test
   public void eventsReachTheirListeners() {
      StringBuilder calls = new StringBuilder();
      v4.EventSource.Listener listener = (v4.EventSource.Listener) recorder(calls);
      DECODER_0.accept(listener);
      new ExtractorFactory(11).accept(listener);
      DECODER_0.dispatch(listener, null);
      FACTORY_24.dispatch(listener, null);
      FACTORY_0.dispatch(listener, null);
      DECODER_0.invoke(listener);
      player.PlayerImpl player = new player.PlayerImpl();
      player.currentInfo = "info";
      // The int picks what invoke does with its target. Going by the recorded calls, 2 reports the
      // player's currentInfo as onInfoChangedinfo, 3 reports a TextGroup's lines as [hi], and 4
      // reports onStatsEvent with no target.
      new ActionHandler(new player.PlayerImpl.ComponentListener(player), 2).invoke(listener);
      new ActionHandler(new text.TextGroup(List.of("hi")), 3).invoke(listener);
      new ActionHandler(null, 4).invoke(listener);
      DECODER_0.onFinished(listener, null);
      assertEquals("onAcquired onReleased onUpdated onStarted onReset onFirstFrame onInfoChangedinfo onText[hi] onStatsEvent ", calls.toString());
      // Releasing FACTORY_0 after it accepted a holder must release the media source inside that
      // holder.
      source.MediaSource media = new source.MediaSource(null, "u");
      FACTORY_0.accept(new source.MediaSourceList.Holder(media));
      FACTORY_0.release();
      assertTrue(media.released && !metadata.MetadataDecoder.NO_FRAMES.evaluate(1, 2, 3, 4, 5));
   }

   @Test
   public void captionBufferTimestampAndTextWalk() {
      caption.CaptionDecoder decoder = new caption.CaptionDecoder();
      // Handing a buffer back through the owner interface returns it to the decoder's free pool
      // and clears its flags, timestamp and payload, so a reused buffer carries no stale data.
      caption.CaptionDecoder.CaptionBuffer buffer = new caption.CaptionDecoder.CaptionBuffer();
      buffer.flags = 4;
      buffer.timeUs = 9;
      buffer.payload = java.nio.ByteBuffer.allocate(1);
      ((decoder.OutputBuffer.Owner) new ActionHandler(decoder, 0)).addEntry(buffer);
      assertTrue(decoder.availableBuffers.contains(buffer) && buffer.flags == 0 && buffer.timeUs == 0 && buffer.payload == null);
      // The mapper built with 500 adds that offset: 1000 converts to 1500.
      assertEquals(1500, new ActionHandler(new extractor.TimestampMapper(500), 0).convert(1000));
      StringBuilder text = new StringBuilder();
      // As a node visitor, the handler appends text nodes and turns a br element into a newline,
      // so a, br, b yields "a\nb" with no trailing break.
      select.NodeVisitor walk = new ActionHandler(text, 0);
      for (dom.Node node : new dom.Node[]{new dom.Node(null, "a"), new dom.Node("br", null), new dom.Node(null, "b")}) {
         walk.head(node, 1);
         walk.tail(node, 1);
      }
      assertEquals("a\nb", text.toString());
   }

   @Test
   public void scriptActionInitialisesTheGlobal() {
      Global global = new Global();
      // Running the handler through Rhino's context factory initialises the shell global, after
      // which print exists as a function.
      ContextFactory.getGlobal().call(new ActionHandler(global, 0));
      assertEquals("function", Context.enter().evaluateString(global, "typeof print", "t", 1, null));
      Context.exit();
   }

   @Test
   public void imeContentReachesTheView() {
      EditText view = new EditText(App.instance);
      ContentInfo[] got = new ContentInfo[1];
      // Records what arrives and returns null, which tells the view the listener consumed all of
      // the content.
      view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
         got[0] = payload;
         return null;
      });
      InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("pic", new String[]{"image/png"}), Uri.parse("http://l"));
      Bundle extras = new Bundle();
      extras.putString("k", "v");
      // The committed IME content reaches the view as a ContentInfo. The clip holds the content
      // URI and description label, the link URI and extras pass through, and the original
      // InputContentInfo is kept under the androidx extra key.
      assertTrue(new ActionHandler(view, 0).onCommitContent(new input.ContentInfo(new input.ContentInfo.Impl(info)), 1, extras));
      assertEquals("content://a/1 pic http://l v", got[0].getClip().getItemAt(0).getUri() + " " + got[0].getClip().getDescription().getLabel()
            + " " + got[0].getLinkUri() + " " + got[0].getExtras().getString("k"));
      assertSame(info, got[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
      got[0] = null;
      // When requesting permission throws SecurityException, the commit reports false and the
      // view's listener never runs.
      input.ContentInfo refused = new input.ContentInfo(new input.ContentInfo.Impl(info) {
         @Override
         public void requestPermission() {
            throw new SecurityException();
         }
      });
      assertFalse(new ActionHandler(view, 0).onCommitContent(refused, 1, null));
      assertNull(got[0]);
   }

   @Test
   public void logLevels() {
      // Seven levels (0 to 60 in steps of 10) are logged with and without a throwable, yet only
      // priorities 2 (VERBOSE) to 6 (ERROR) appear, each once plain and once marked e. So two of
      // the levels produce no Android log entry.
      for (int level = 0; level <= 60; level += 10) for (Throwable e : new Throwable[]{null, new Exception()}) logs.LogSettings.HANDLER.log(level, "t", "m", e);
      StringBuilder levels = new StringBuilder();
      for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("t")) levels.append(item.type).append(item.throwable == null ? " " : "e ");
      assertEquals("2 2e 3 3e 4 4e 5 5e 6 6e ", levels.toString());
      // A null tag or a null message throws NullPointerException instead of being logged.
      assertThrows(NullPointerException.class, () -> logs.LogSettings.HANDLER.log(10, null, "m", null));
      assertThrows(NullPointerException.class, () -> logs.LogSettings.HANDLER.log(10, "t", null, null));
   }
}
