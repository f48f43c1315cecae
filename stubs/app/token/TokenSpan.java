// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate advances in its handler chain.
package app.token;

public class TokenSpan {
    public int end;
    public int flags;
}
