// Stand-in for sora-editor language-textmate's match groups (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.groups;

public class GroupSet {
    private final int count;

    public GroupSet(int count) {
        this.count = count;
    }

    public int count() {
        return count;
    }
}
