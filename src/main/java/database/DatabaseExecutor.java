/*
 * Checks the part of a header value before the first semicolon and builds a MediaType from its
 * lowercased halves and the raw parameters.
 */
package database;

import http.MediaType;

/** Parsing of header values. */
public final class DatabaseExecutor {
    private DatabaseExecutor() {
    }

    /** "type/subtype" with optional ";" parameters, or null when the value isn't one. */
    public static MediaType parseMediaType(String value) {
        int semicolon = value.indexOf(';');
        String essence = (semicolon < 0 ? value : value.substring(0, semicolon)).trim();
        int slash = essence.indexOf('/');
        // Rejects a missing or leading slash, an empty subtype and a second slash, so "text/",
        // "/html" and "a/b/c" all give null.
        if (slash <= 0 || slash == essence.length() - 1 || essence.indexOf('/', slash + 1) >= 0) {
            return null;
        }
        // Example: "Text/HTML; charset=UTF-8" gives text, html and "; charset=UTF-8", with the
        // parameters keeping their semicolon and case.
        return new MediaType(essence.substring(0, slash).toLowerCase(), essence.substring(slash + 1).toLowerCase(),
                semicolon < 0 ? "" : value.substring(semicolon));
    }
}
