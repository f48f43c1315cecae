/*
 * Copies the headers at construction; later changes to the given map are not seen.
 */
package http;

import java.util.Map;
import java.util.TreeMap;

/** HTTP headers; names match without regard to case. */
public final class HeaderMap {
    /**
     * With this order, a second name that differs only in case overwrites the first.
     */
    private final Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HeaderMap(Map<String, String> headers) {
        values.putAll(headers);
    }

    /** The header's value, or null. */
    public String get(String name) {
        return values.get(name);
    }
}
