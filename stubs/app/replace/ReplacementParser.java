// Stand-in for sora-editor's regex back-reference grammar (not served here), for app.bridge.TaggedDelegate.
package app.replace;

public class ReplacementParser {
    public static final ReplacementParser INSTANCE = new ReplacementParser();
}
