// Stand-in for sora-editor language-textmate's other scanner: the first pattern in list order that matches (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.routes;

import app.finder.Finder;
import app.input.TextInput;
import app.loader.PatternMatch;

import java.util.List;

public class RouteResolver {
    private final List finders;

    public RouteResolver(List finders) {
        this.finders = finders;
    }

    public Route resolve(TextInput input, int start) {
        for (int i = 0; i < finders.size(); i++) {
            PatternMatch found = ((Finder) finders.get(i)).find(input, start);
            if (found != null) {
                found.patternIndex = i;
                return new Route(found);
            }
        }
        return null;
    }
}
