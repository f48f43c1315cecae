// Stand-in for ZXing's QR BlockPair, which ZXing keeps package-private: one block's data bytes and
// its error-correction bytes.
package wh;

public final class a_2 {
    public final byte[] a;
    public final byte[] b;

    public a_2(byte[] data, byte[] errorCorrection) {
        this.a = data;
        this.b = errorCorrection;
    }
}
