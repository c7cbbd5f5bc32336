/*
 * Stateless callback objects, each built once with an integer kind. Kind picks the extractor set
 * createExtractors builds, what accept does with its argument, and which listener method dispatch
 * calls. The other methods ignore kind: codec scoring by name prefix, a reflective constructor
 * lookup guarded by an availability check, a helper that maps numeric levels to android.util.Log
 * calls, and setters that return this instance.
 */
package app.media;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public final class ExtractorFactory implements util.Consumer, session.SessionProvider.Releasable,
        codec.CodecSelector.ScoreProvider, extractor.ExtractorRegistry.ExtensionLoader.ConstructorSupplier,
        extractor.ExtractorsFactory, metadata.MetadataDecoder.FramePredicate, v4.EventSource.Event {
    /**
     * Shared instances: in createExtractors, kind 17 yields none, 19 and 22 yield a specific
     * extractor, and the rest yield the default stream extractor.
     */
    public static final ExtractorFactory FACTORY_0 = new ExtractorFactory(0);
    public static final ExtractorFactory FACTORY_4 = new ExtractorFactory(4);
    public static final ExtractorFactory FACTORY_7 = new ExtractorFactory(7);
    public static final ExtractorFactory FACTORY_12 = new ExtractorFactory(12);
    public static final ExtractorFactory FACTORY_13 = new ExtractorFactory(13);
    public static final ExtractorFactory FACTORY_14 = new ExtractorFactory(14);
    public static final ExtractorFactory FACTORY_16 = new ExtractorFactory(16);
    public static final ExtractorFactory FACTORY_17 = new ExtractorFactory(17);
    public static final ExtractorFactory FACTORY_19 = new ExtractorFactory(19);
    public static final ExtractorFactory FACTORY_20 = new ExtractorFactory(20);
    public static final ExtractorFactory FACTORY_22 = new ExtractorFactory(22);
    public static final ExtractorFactory FACTORY_23 = new ExtractorFactory(23);
    public static final ExtractorFactory FACTORY_24 = new ExtractorFactory(24);
    public static final ExtractorFactory FACTORY_25 = new ExtractorFactory(25);
    public static final ExtractorFactory FACTORY_26 = new ExtractorFactory(26);
    public static final ExtractorFactory FACTORY_27 = new ExtractorFactory(27);

    public final int kind;

    public final extractor.Extractor[] createExtractors() {
        switch (kind) {
            // An empty array, so this factory offers no extractor for any input.
            case 17 -> {
                return new extractor.Extractor[0];
            }
            case 18 -> {
                return new extractor.Extractor[]{new chunk.ChunkExtractor()};
            }
            case 19 -> {
                return new extractor.Extractor[]{new track.TrackExtractor()};
            }
            case 21 -> {
                parser.Parser.Factory parserFactory = parser.Parser.Factory.DEFAULT;
                collect.RegularSeq empty = collect.RegularSeq.EMPTY;
                // A fragment extractor with the default parser factory, 32 and an empty sequence;
                // the other arguments are null.
                return new extractor.Extractor[]{new fragment.FragmentExtractor(parserFactory, 32, null, null, empty, null)};
            }
            case 22 -> {
                return new extractor.Extractor[]{new stream.PacketExtractor()};
            }
            default -> {
                parser.Parser.Factory parserFactory = parser.Parser.Factory.DEFAULT;
                // New instances on each call: a time adjuster starting at 0, a reader factory over
                // an empty sequence, and the stream extractor built from them, so calls share no
                // state.
                util.TimeAdjuster adjuster = new util.TimeAdjuster(0L);
                collect.RegularSeq empty = collect.RegularSeq.EMPTY;
                stream.ReaderFactory readerFactory = new stream.ReaderFactory(0, empty);
                return new extractor.Extractor[]{new stream.StreamExtractor(1, 1, parserFactory, adjuster, readerFactory, 112800)};
            }
        }
    }

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final extractor.ExtractorsFactory setParserFactory(parser.Parser.Factory factory) {
        return this;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // Kind 11 tells a session listener it was released; any other kind releases the source
            // held by the given holder.
            case 11 -> ((session.SessionEvents.Listener) o).onReleased();
            default -> ((source.MediaSourceList.Holder) o).source.release();
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Calls the static isAvailable reflectively. Only Boolean TRUE counts, so false or null
        // returns a null constructor, while a missing class throws ClassNotFoundException.
        boolean isFlacLibraryAvailable = Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null));
        return isFlacLibraryAvailable ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(extractor.Extractor.class).getConstructor(int.class) : null;
    }

    @Override
    public final void dispatch(v4.EventSource.Listener listener, v4.EventSource eventSource) {
        switch (kind) {
            // Kind 24 passes the source to onStarted; any other kind calls onReset, which takes no
            // argument.
            case 24 ->
                    listener.onStarted(eventSource);
            default -> {
                listener.onReset();
            }
        }
    }

    @Override
    public final int getScore(Object o) {
        codec.CodecInfo info = (codec.CodecInfo) o;
        String name = info.name;
        // Names starting with OMX.google or c2.android score 1. Others score 0, except
        // OMX.MTK.AUDIO.DECODER.RAW below API 26, which scores -1, the lowest value returned here.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return util.Platform.SDK_INT < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
        } else {
            return 1;
        }
    }

    @Override
    public final extractor.ExtractorsFactory setOption(boolean enabled) {
        return this;
    }

    @Override
    public final extractor.Extractor[] create(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Returns false for any five values.
        return false;
    }

    /**
     * Logs at the level set by msgType: 10 verbose, 20 debug, 30 info, 40 warn, 50 error; any
     * other value writes nothing. Tag and message are checked for null first, and err, when given,
     * is added to the entry.
     */
    public final void log(int msgType, String tag, CharSequence msg, Throwable err) {
        checks.Preconditions.checkNotNullParameter(tag, "tag");
        checks.Preconditions.checkNotNullParameter(msg, "message");
        if (err != null) {
            switch (msgType) {
                case 10 -> Log.v(tag, msg.toString(), err);
                case 20 -> Log.d(tag, msg.toString(), err);
                case 30 -> Log.i(tag, msg.toString(), err);
                case 40 -> Log.w(tag, msg.toString(), err);
                case 50 -> Log.e(tag, msg.toString(), err);
            }
        } else {
            switch (msgType) {
                case 10 -> Log.v(tag, msg.toString());
                case 20 -> Log.d(tag, msg.toString());
                case 30 -> Log.i(tag, msg.toString());
                case 40 -> Log.w(tag, msg.toString());
                case 50 -> Log.e(tag, msg.toString());
            }
        }
    }

    @Override
    public final void release() {
    }
}
