package i40;

/** Bouncy Castle's Arrays.copyOfRange and Bytes.xorTo, with the argument order the code uses. */
public final class d_2 {
    private d_2() {
    }

    public static byte[] w(int from, int to, byte[] data) {
        return org.bouncycastle.util.Arrays.copyOfRange(data, from, to);
    }

    public static void i0(byte[] x, int len, byte[] z) {
        org.bouncycastle.util.Bytes.xorTo(len, x, z);
    }
}
