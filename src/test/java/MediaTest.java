import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import app.media.ActionHandler;
import app.media.DecoderFactory;
import app.media.ExtractorFactory;

import codec.CodecInfo;

import com.lvdoui6.android.tv.App;

import common.Format;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.tools.shell.Global;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** Records each callback it gets. */
    static class Calls implements session.SessionEvents.Listener, v4.EventSource.Listener, common.Player.Listener, stats.StatsListener {
        final StringBuilder out = new StringBuilder();
        public void onAcquired() { out.append("acquired "); }
        public void onReleased() { out.append("released "); }
        public void onUpdated(v4.EventSource source) { out.append("updated "); }
        public void onStarted(v4.EventSource source) { out.append("started "); }
        public void onReset() { out.append("reset "); }
        public void onInfoChanged(Object info) { out.append("info:").append(info).append(' '); }
        public void onText(text.TextGroup group) { out.append("text:").append(group.lines).append(' '); }
        public void onFirstFrame() { out.append("frame "); }
        public void onStatsEvent() { out.append("stats "); }
    }

    static String names(extractor.ExtractorsFactory factory) {
        StringBuilder out = new StringBuilder();
        for (Object extractor : factory.create(Uri.EMPTY, null)) out.append(extractor.getClass().getSimpleName());
        return out.toString();
    }

    @Test
    public void factoriesGiveNewExtractorsByKind() {
        assertEquals("HeaderExtractor SampleExtractor FrameExtractor ProgramExtractor", String.join(" ", names(DecoderFactory.DECODER_19),
                names(DecoderFactory.DECODER_20), names(DecoderFactory.DECODER_21), names(DecoderFactory.DECODER_0)));
        assertEquals(" ChunkExtractor TrackExtractor FragmentExtractor PacketExtractor StreamExtractor", String.join(" ", names(ExtractorFactory.FACTORY_17),
                names(new ExtractorFactory(18)), names(ExtractorFactory.FACTORY_19), names(new ExtractorFactory(21)), names(ExtractorFactory.FACTORY_22), names(ExtractorFactory.FACTORY_0)));
        assertNotSame(ExtractorFactory.FACTORY_0.createExtractors()[0], ExtractorFactory.FACTORY_0.createExtractors()[0]);
        assertSame(DecoderFactory.DECODER_0, DecoderFactory.DECODER_0.setParserFactory(null).setOption(true));
        assertSame(ExtractorFactory.FACTORY_0, ExtractorFactory.FACTORY_0.setParserFactory(null).setOption(true));
    }

    static byte[] jpeg(int orientation) {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.setPixel(0, 0, Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] plain = out.toByteArray();
        if (orientation == 0) return plain;
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0};
        out.reset();
        out.write(plain, 0, 2);
        out.write(exif, 0, exif.length);
        out.write(plain, 2, plain.length - 2);
        return out.toByteArray();
    }

    @Test
    public void decodesAndTurnsByExifOrientation() throws Exception {
        byte[] six = jpeg(6);
        Bitmap turned = DecoderFactory.DECODER_0.decodeOrientedBitmap(six, six.length);
        assertEquals("2x4", turned.getWidth() + "x" + turned.getHeight());
        byte[] three = jpeg(3);
        Bitmap upsideDown = DecoderFactory.DECODER_0.decodeOrientedBitmap(three, three.length);
        assertEquals("4x2", upsideDown.getWidth() + "x" + upsideDown.getHeight());
        Bitmap decoded = android.graphics.BitmapFactory.decodeByteArray(three, 0, three.length);
        assertEquals(decoded.getPixel(0, 0), upsideDown.getPixel(3, 1));
        assertEquals(decoded.getPixel(3, 0), upsideDown.getPixel(0, 1));
        byte[] plain = jpeg(0);
        assertEquals(4, DecoderFactory.DECODER_0.decodeOrientedBitmap(plain, plain.length).getWidth());
        Exception e = assertThrows(imaging.DecodeException.class, () -> DecoderFactory.DECODER_0.decodeOrientedBitmap(new byte[9], 5));
        assertTrue(e.getMessage().contains("data.length = 9, input length = 5"));
    }

    @Test
    public void codecScoresAndConstructors() throws Exception {
        CodecInfo google = new CodecInfo("OMX.google.h264", "video/avc", 1920, 1080);
        CodecInfo android = new CodecInfo("c2.android.avc", "video/avc", 640, 360);
        CodecInfo other = new CodecInfo("c2.vendor.avc", "video/hevc", 1920, 1080);
        assertEquals("1 0 1 1 0", DecoderFactory.DECODER_0.getScore(google) + " " + DecoderFactory.DECODER_0.getScore(android) + " "
                + ExtractorFactory.FACTORY_0.getScore(google) + " " + ExtractorFactory.FACTORY_0.getScore(android) + " " + ExtractorFactory.FACTORY_0.getScore(other));
        ActionHandler format = new ActionHandler(new Format("video/avc", 1280, 720), 0);
        assertEquals("1 0 0", format.getScore(google) + " " + format.getScore(android) + " " + format.getScore(other));
        assertEquals("MidiExtractor", DecoderFactory.DECODER_0.getConstructor().getDeclaringClass().getSimpleName());
        assertNull(ExtractorFactory.FACTORY_0.getConstructor());
    }

    @Test
    public void eventsReachTheirListeners() {
        Calls calls = new Calls();
        DecoderFactory.DECODER_0.accept(calls);
        new ExtractorFactory(11).accept(calls);
        DecoderFactory.DECODER_0.dispatch(calls, null);
        ExtractorFactory.FACTORY_24.dispatch(calls, null);
        ExtractorFactory.FACTORY_0.dispatch(calls, null);
        DecoderFactory.DECODER_0.invoke(calls);
        player.PlayerImpl player = new player.PlayerImpl();
        player.currentInfo = "now";
        new ActionHandler(new player.PlayerImpl.ComponentListener(player), 2).invoke(calls);
        new ActionHandler(new text.TextGroup(List.of("hi")), 3).invoke(calls);
        new ActionHandler(null, 4).invoke(calls);
        DecoderFactory.DECODER_0.onFinished(calls, null);
        assertEquals("acquired released updated started reset frame info:now text:[hi] stats ", calls.out.toString());
        source.MediaSource media = new source.MediaSource(null, "u");
        ExtractorFactory.FACTORY_0.accept(new source.MediaSourceList.Holder(media));
        assertTrue(media.released);
        ExtractorFactory.FACTORY_0.release();
        assertFalse(metadata.MetadataDecoder.NO_FRAMES.evaluate(1, 2, 3, 4, 5));
    }

    @Test
    public void captionBufferTimestampAndTextWalk() {
        caption.CaptionDecoder decoder = new caption.CaptionDecoder();
        caption.CaptionDecoder.CaptionBuffer buffer = new caption.CaptionDecoder.CaptionBuffer();
        buffer.flags = 4;
        buffer.timeUs = 9;
        buffer.payload = java.nio.ByteBuffer.allocate(1);
        ((decoder.OutputBuffer.Owner) new ActionHandler(decoder, 0)).addEntry(buffer);
        assertTrue(decoder.availableBuffers.contains(buffer) && buffer.flags == 0 && buffer.timeUs == 0 && buffer.payload == null);
        assertEquals(1500, new ActionHandler(new extractor.TimestampMapper(500), 0).convert(1000));
        StringBuilder text = new StringBuilder();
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
        ContextFactory.getGlobal().call(new ActionHandler(global, 0));
        Context context = Context.enter();
        assertEquals("function", context.evaluateString(global, "typeof print", "t", 1, null));
        Context.exit();
    }

    @Test
    public void imeContentReachesTheView() {
        EditText view = new EditText(App.instance);
        ContentInfo[] got = new ContentInfo[1];
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            got[0] = payload;
            return null;
        });
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/1"), new ClipDescription("pic", new String[]{"image/png"}), Uri.parse("http://l"));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        assertTrue(new ActionHandler(view, 0).onCommitContent(new input.ContentInfo(new input.ContentInfo.Impl(info)), 1, extras));
        assertEquals("content://a/1 pic http://l v", got[0].getClip().getItemAt(0).getUri() + " " + got[0].getClip().getDescription().getLabel()
                + " " + got[0].getLinkUri() + " " + got[0].getExtras().getString("k"));
        assertSame(info, got[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        got[0] = null;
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
        Throwable error = new Exception();
        for (int level = 0; level <= 60; level += 10) {
            logs.LogSettings.HANDLER.log(level, "t", "m", null);
            logs.LogSettings.HANDLER.log(level, "t", "m", error);
        }
        StringBuilder levels = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("t")) levels.append(item.type).append(item.throwable == error ? "e " : " ");
        assertEquals(Log.VERBOSE + " " + Log.VERBOSE + "e " + Log.DEBUG + " " + Log.DEBUG + "e " + Log.INFO + " " + Log.INFO + "e "
                + Log.WARN + " " + Log.WARN + "e " + Log.ERROR + " " + Log.ERROR + "e ", levels.toString());
        assertThrows(NullPointerException.class, () -> logs.LogSettings.HANDLER.log(10, null, "m", null));
        assertThrows(NullPointerException.class, () -> logs.LogSettings.HANDLER.log(10, "t", null, null));
    }
}
