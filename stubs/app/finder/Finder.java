// Stand-in for sora-editor language-textmate's pattern (not served here), on java.util.regex, for
// app.bridge.TaggedDelegate's scanner.
package app.finder;

import app.input.TextInput;
import app.loader.PatternMatch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Finder {
    private final Pattern pattern;

    public Finder(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** The first match at or after from, or null. */
    public PatternMatch find(TextInput input, int from) {
        Matcher matcher = pattern.matcher(input.text);
        return matcher.find(from) ? new PatternMatch(matcher.toMatchResult()) : null;
    }
}
