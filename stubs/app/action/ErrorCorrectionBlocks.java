// Stand-in for two library classes that were merged under one name: the result of ZXing's
// package-private QR MinimalEncoder (segments, version, encoder) and a curve basis of three points
// (P, Q, P - Q) for the isogeny code.
package app.action;

import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.Method;

public final class ErrorCorrectionBlocks {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    /** ZXing's own result list, when this is one. */
    public Object delegate;

    public ErrorCorrectionBlocks(int kind) {
        this.kind = kind;
    }

    /** Copies the three parts of source into target; curve points ({X re, X im, Z re, Z im}) by value. */
    public static void copy(ErrorCorrectionBlocks target, ErrorCorrectionBlocks source) {
        target.first = copyOf(source.first);
        target.second = copyOf(source.second);
        target.third = copyOf(source.third);
    }

    private static Object copyOf(Object part) {
        return part instanceof Object[] ? ((Object[]) part).clone() : part;
    }

    /** The number of bits the segments take at the version. */
    public int bitSize(Version version) {
        try {
            Method method = delegate.getClass().getDeclaredMethod("getSize", Version.class);
            method.setAccessible(true);
            return (Integer) method.invoke(delegate, version);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
