/*
 * Holds the three parts as given; toString puts a slash between type and subtype and appends the
 * parameters unchanged.
 */
package http;

/** A media type such as "text/html; charset=utf-8": its type, subtype and parameters as given. */
public final class MediaType {
    /** For a body whose type is missing or unreadable (RFC 9110's application/octet-stream). */
    public static final MediaType defaultType = new MediaType("application", "octet-stream", "");

    public final String type;
    public final String subtype;
    public final String parameters;

    public MediaType(String type, String subtype, String parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // So parameters need their own leading "; ": ("text", "html", "; charset=utf-8") gives
        // "text/html; charset=utf-8".
        return type + "/" + subtype + parameters;
    }
}
