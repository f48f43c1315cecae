// Stand-in for sora-editor language-textmate's match of another scanner (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.routes;

import app.loader.PatternMatch;

public class Route {
    public final PatternMatch match;

    public Route(PatternMatch match) {
        this.match = match;
    }
}
