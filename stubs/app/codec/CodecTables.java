// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate reads before its tag 26 codec.
package app.codec;

public class CodecTables {
    public static final byte[] TABLE = new byte[256];
}
