// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate holds for its tag 26.
package app.codec;

public class Codec {
    public static final Codec DEFAULT = new Codec();
}
