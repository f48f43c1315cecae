// Stand-in for sora-editor language-textmate's match result (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.loader;

import app.groups.GroupSet;

import java.util.regex.MatchResult;

public class PatternMatch {
    public final Object groups;
    public int patternIndex;
    private final MatchResult result;

    public PatternMatch(MatchResult result) {
        this.result = result;
        this.groups = new GroupSet(result.groupCount() + 1);
    }

    public int start(int group) {
        return result.start(group);
    }
}
