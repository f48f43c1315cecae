package iohelp;

/**
 * Glide Util's private hex digits and shared SHA-256 hex buffer (two chars a digest byte).
 */
public final class HexTable {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];

    private HexTable() {
    }
}
