// Stand-in for a segment of ZXing's package-private QR MinimalEncoder result (its ResultNode):
// reads ZXing's own node.
package qrencoder;

import app.action.ErrorCorrectionBlocks;

import com.google.zxing.qrcode.decoder.Mode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BlockInfo {
    public final ErrorCorrectionBlocks owner;
    public final Mode mode;
    public final int fromPosition;
    public final int charsetIndex;
    public final int characterLength;
    private final Object node;

    public BlockInfo(ErrorCorrectionBlocks owner, Object node) throws ReflectiveOperationException {
        this.owner = owner;
        this.node = node;
        mode = (Mode) read("mode");
        fromPosition = (Integer) read("fromPosition");
        charsetIndex = (Integer) read("charsetEncoderIndex");
        characterLength = (Integer) read("characterLength");
    }

    private Object read(String name) throws ReflectiveOperationException {
        Field field = node.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(node);
    }

    /** The value of the segment's character count field. */
    public int countIndicator() {
        try {
            Method method = node.getClass().getDeclaredMethod("getCharacterCountIndicator");
            method.setAccessible(true);
            return (Integer) method.invoke(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
