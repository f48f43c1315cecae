package filter;

import java.util.Set;

/** Stand-in for an unidentified library's key filter: a key matches when it is one of the filter's keys. */
public class KeyFilter {
    public static final KeyFilter DEFAULT = new KeyFilter(Set.of());
    private final Set<String> keys;

    public KeyFilter(Set<String> keys) {
        this.keys = keys;
    }

    public boolean matches(String key) {
        return keys.contains(key);
    }
}
