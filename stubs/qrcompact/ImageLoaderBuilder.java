// Stand-in for ZXing's package-private QR MinimalEncoder (the QR_COMPACT segmenter): hands on to
// ZXing's own and exposes its result as ErrorCorrectionBlocks of BlockInfo segments.
package qrcompact;

import app.action.ErrorCorrectionBlocks;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import qrencoder.BlockInfo;

public final class ImageLoaderBuilder {
    private static final String CLASS = "com.google.zxing.qrcode.encoder.MinimalEncoder";
    public final Object text;
    public final Object errorLevel;
    /** ZXing's ECIEncoderSet: the charsets the segments may use. */
    public final Object encoderSet;
    private final Object encoder;

    public ImageLoaderBuilder(String text, Charset charset, boolean gs1, ErrorCorrectionLevel level) {
        this.text = text;
        this.errorLevel = level;
        try {
            Constructor<?> constructor = Class.forName(CLASS).getDeclaredConstructor(String.class, Charset.class, boolean.class,
                    ErrorCorrectionLevel.class);
            constructor.setAccessible(true);
            encoder = constructor.newInstance(text, charset, gs1, level);
            encoderSet = read(encoder, "encoders");
        } catch (ReflectiveOperationException e) {
            // Any failure, including an exception thrown by ZXing's own constructor, leaves as
            // IllegalStateException rather than as that exception.
            throw new IllegalStateException(e);
        }
    }

    static Object read(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** The largest version of size class 1 (small), 2 (medium) or 3 (large). */
    public static Version versionForSize(int size) {
        try {
            Class<?> sizes = Class.forName(CLASS + "$VersionSize");
            Method method = Class.forName(CLASS).getDeclaredMethod("getVersion", sizes);
            method.setAccessible(true);
            // size picks an enum constant by position, so a value outside 1 to 3 throws
            // ArrayIndexOutOfBoundsException, which ZXing's enum parameter cannot meet.
            return (Version) method.invoke(null, sizes.getEnumConstants()[size - 1]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shortest segmentation of the text for the version's size class. */
    public ErrorCorrectionBlocks encodeFor(Version version) throws WriterException {
        try {
            Method method = encoder.getClass().getDeclaredMethod("encodeSpecificVersion", Version.class);
            method.setAccessible(true);
            Object resultList = method.invoke(encoder, version);
            ErrorCorrectionBlocks result = new ErrorCorrectionBlocks(0);
            result.delegate = resultList;
            result.second = read(resultList, "version");
            result.third = this;
            ArrayList<BlockInfo> segments = new ArrayList<>();
            for (Object node : (List<?>) read(resultList, "list")) {
                segments.add(new BlockInfo(result, node));
            }
            result.first = segments;
            return result;
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof WriterException) {
                throw (WriterException) e.getCause();
            }
            // Only WriterException passes through unchanged; any other exception from ZXing is
            // wrapped in IllegalStateException.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
