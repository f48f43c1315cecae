// Stand-in for sora-editor language-textmate's list of patterns searched together (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.patterns;

import java.util.List;

public class SourceList {
    public final List finders;

    public SourceList(List finders) {
        this.finders = finders;
    }
}
