// Stand-in for sora-editor's back-reference token: literal text, or a group reference (not served here), for app.bridge.TaggedDelegate.
package app.replace;

public class ReplacementPart {
    public final int group;
    public final String text;
    public final boolean isRef;

    public ReplacementPart(int group, String text, boolean isRef) {
        this.group = group;
        this.text = text;
        this.isRef = isRef;
    }
}
