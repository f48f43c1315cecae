// Stand-in for the package-private statics of ZXing's QR Encoder: hands on to ZXing's own.
package qrencoder;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.Encoder;

import java.lang.reflect.Field;
import java.nio.charset.Charset;

public final class QrEncoderUtil {
    /** Index of each character in the alphanumeric set, or -1, for characters below 96. */
    public static final int[] ALPHANUMERIC_TABLE = (int[]) field("ALPHANUMERIC_TABLE");
    /** The charset of byte mode when none is given. */
    public static final Charset DEFAULT_CHARSET = (Charset) field("DEFAULT_BYTE_MODE_ENCODING");

    private QrEncoderUtil() {
    }

    private static Object field(String name) {
        try {
            Field field = Encoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether bits of data fit the version's data capacity at the level. */
    public static boolean willFit(int bits, Version version, ErrorCorrectionLevel level) {
        try {
            return (Boolean) wh.c.invoke("Encoder", "willFit", bits, version, level);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the text is all two-byte Shift_JIS Kanji. */
    public static boolean isKanjiOnly(String text) {
        try {
            return (Boolean) wh.c.invoke("Encoder", "isOnlyDoubleByteKanji", text);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Appends the text's payload in the mode to bits. */
    public static void appendBytes(String text, Mode mode, dh.a_2 bits, Charset charset) throws WriterException {
        BitArray payload = new BitArray();
        wh.c.invoke("Encoder", "appendBytes", text, mode, payload, charset);
        bits.append(payload);
    }
}
