/*
 * Stateless callback objects, each built once with an integer kind. Only createExtractors, reached
 * directly or through create, reads kind, and it uses it to pick one extractor. The other methods
 * do one fixed thing each: forward an event to a listener, score codecs by name, look up an
 * extractor constructor by class name, or decode an image and rotate it to its EXIF orientation.
 * The parser-factory and option setters return this instance without storing their argument.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Map;

public final class DecoderFactory implements support.Handler, util.ListenerSet.Event, util.ListenerSet.IterationFinishedEvent, util.Consumer,
        imaging.ImageDecoder.BitmapSource, codec.CodecSelector.ScoreProvider, extractor.ExtractorRegistry.ExtensionLoader.ConstructorSupplier,
        extractor.ExtractorsFactory, v4.EventSource.Event,
        TextInputLayout.e_2 {

    /**
     * Shared instances. In createExtractors kinds 19, 20 and 21 pick a specific extractor, and
     * every other kind gets the program extractor.
     */
    public static final DecoderFactory DECODER_0 = new DecoderFactory(0);
    public static final DecoderFactory DECODER_3 = new DecoderFactory(3);
    public static final DecoderFactory DECODER_7 = new DecoderFactory(7);
    public static final DecoderFactory DECODER_10 = new DecoderFactory(10);
    public static final DecoderFactory DECODER_11 = new DecoderFactory(11);
    public static final DecoderFactory DECODER_12 = new DecoderFactory(12);
    public static final DecoderFactory DECODER_14 = new DecoderFactory(14);
    public static final DecoderFactory DECODER_15 = new DecoderFactory(15);
    public static final DecoderFactory DECODER_17 = new DecoderFactory(17);
    public static final DecoderFactory DECODER_18 = new DecoderFactory(18);
    public static final DecoderFactory DECODER_19 = new DecoderFactory(19);
    public static final DecoderFactory DECODER_20 = new DecoderFactory(20);
    public static final DecoderFactory DECODER_21 = new DecoderFactory(21);
    public static final DecoderFactory DECODER_22 = new DecoderFactory(22);
    public static final DecoderFactory DECODER_23 = new DecoderFactory(23);
    public static final DecoderFactory DECODER_24 = new DecoderFactory(24);
    public static final DecoderFactory DECODER_25 = new DecoderFactory(25);
    public static final DecoderFactory DECODER_26 = new DecoderFactory(26);

    public final int kind;

    /**
     * Each call returns a new one-element array with a fresh extractor, so no extractor is shared
     * between calls.
     */
    public final extractor.Extractor[] createExtractors() {
        return switch (kind) {
            case 19 -> new extractor.Extractor[]{new header.HeaderExtractor()};
            case 20 -> new extractor.Extractor[]{new sample.SampleExtractor()};
            case 21 -> new extractor.Extractor[]{new stream.FrameExtractor(0)};
            default -> new extractor.Extractor[]{new stream.ProgramExtractor()};
        };
    }

    /**
     * Decodes a bitmap from the first {@code length} bytes of {@code data} and rotates it according to
     * the EXIF orientation tag in {@code data}.
     *
     * @param data   Encoded image data.
     * @param length Number of used bytes from {@code data}.
     * @return The transformed {@link Bitmap} according to the EXIF orientation tag.
     */
    public final Bitmap decodeOrientedBitmap(byte[] data, int length) throws imaging.DecodeException {
        int rotation = 0;
        // First decode without inspecting the EXIF.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        // A null from BitmapFactory means the bytes did not decode; the message gives both the
        // array size and the length used.
        if (bitmap == null) {
            throw new imaging.DecodeException(strings.Texts.builder("Could not decode image data with BitmapFactory. (data.length = ")
                    .append(data.length).append(", input length = ").append(length).append(")").toString());
        }

        exif.ExifData exifData;
        // The same byte range is parsed a second time for EXIF; an I/O failure is rethrown as a
        // DecodeException.
        try (InputStream stream = new ByteArrayInputStream(data, 0, length)) {
            exifData = new exif.ExifData(stream);
        } catch (IOException e) {
            throw new imaging.DecodeException(e);
        }

        exif.ExifData.Attribute attribute = exifData.getAttribute("Orientation");
        // Falls back to 1 when the tag is missing or not numeric, which leaves the bitmap
        // unrotated.
        int orientation = 1;
        if (attribute != null) {
            try {
                orientation = attribute.getIntValue(exifData.byteOrder);
            } catch (NumberFormatException e) {
                // keep the default orientation
            }
        }
        // EXIF orientation value to rotation in degrees
        switch (orientation) {
            case 3, 4 -> rotation = 180;
            // For example, orientation 6 gives 90 degrees, so a 4000x3000 bitmap comes back as
            // 3000x4000. Values outside 3 to 8 keep the rotation at 0.
            case 5, 6 -> rotation = 90;
            case 7, 8 -> rotation = 270;
            default -> {
            }
        }
        // Returns the decoded bitmap itself when there is no rotation, so no copy is made.
        if (rotation == 0) {
            return bitmap;
        }

        // Rotate the bitmap using the Exif orientation.
        Matrix rotationMatrix = new Matrix();
        rotationMatrix.postRotate(rotation);
        return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, false);
    }

    public DecoderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final extractor.ExtractorsFactory setParserFactory(parser.Parser.Factory factory) {
        return this;
    }

    @Override
    public final void accept(Object o) {
        ((session.SessionEvents.Listener) o).onAcquired();
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Loads the class by name at run time, so a missing class reaches the caller as a
        // ClassNotFoundException; otherwise its no-argument constructor is returned.
        return Class
                .forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(extractor.Extractor.class)
                .getConstructor();
    }

    @Override
    public final void dispatch(v4.EventSource.Listener listener, v4.EventSource eventSource) {
        listener.onUpdated(eventSource);
    }

    @Override
    public final int getScore(Object o) {
        codec.CodecInfo info = (codec.CodecInfo) o;
        // A codec whose name starts with OMX.google scores 1; every other codec scores 0.
        return info.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final extractor.ExtractorsFactory setOption(boolean enabled) {
        return this;
    }

    @Override
    public final extractor.Extractor[] create(Uri uri, Map map) {
        // Uri and map are ignored; the extractors depend on kind alone.
        return createExtractors();
    }

    @Override
    public final void onFinished(Object o, common.FlagSet flags) {
        stats.StatsListener listener = (stats.StatsListener) o;
    }

    @Override
    public final void invoke(Object o) {
        ((common.Player.Listener) o).onFirstFrame();
    }
}
