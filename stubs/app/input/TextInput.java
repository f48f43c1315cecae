// Stand-in for sora-editor language-textmate's searched string (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.input;

public class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }

    /** The search start as an index into text (UTF-16 here, so unchanged). */
    public int adjustStart(int start) {
        return start;
    }
}
