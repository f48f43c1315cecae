// Stand-in for ZXing's package-private QR MatrixUtil.buildMatrix and MaskUtil's rule-1 penalty:
// hands on to ZXing's own methods.
package wh;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class c {
    private c() {
    }

    /** Lays out the data bits with the function patterns and the given mask into matrix. */
    public static void b(dh.a_2 bits, ErrorCorrectionLevel level, Version version, int maskPattern, ByteMatrix matrix)
            throws WriterException {
        invoke("MatrixUtil", "buildMatrix", bits.toBitArray(), level, version, maskPattern, matrix);
    }

    /** The penalty for runs of five or more same-coloured modules, along rows or columns. */
    public static int a(ByteMatrix matrix, boolean horizontal) {
        try {
            return (Integer) invoke("MaskUtil", "applyMaskPenaltyRule1Internal", matrix, horizontal);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a static method of ZXing's QR encoder package; the first method of that name. */
    public static Object invoke(String className, String name, Object... args) throws WriterException {
        try {
            for (Method method : Class.forName("com.google.zxing.qrcode.encoder." + className).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof WriterException) {
                throw (WriterException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
