package utils;

/** Tells the kinds of address apart. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** An address with a scheme such as http: or https:. */
    public static boolean isAbsUrl(String url) {
        return url != null && url.matches("(?i)^[a-z][a-z0-9+.-]*://.+");
    }

    /** An inline data: address. */
    public static boolean isDataUrl(String url) {
        return url != null && url.regionMatches(true, 0, "data:", 0, 5);
    }
}
