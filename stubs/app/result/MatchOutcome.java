// Stand-in for sora-editor language-textmate's scanner match (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.result;

import app.input.TextInput;

public class MatchOutcome {
    public final Object match;
    public final TextInput input;

    public MatchOutcome(Object match, TextInput input) {
        this.match = match;
        this.input = input;
    }
}
