/*
 * Holds only a compile-time string constant, which Java inlines into any code that reads it.
 */
package app.support;

/** Where the app keeps its fonts. */
public class CacheLogKey {
    public static final String FONT_FOLDER = "font";
}
