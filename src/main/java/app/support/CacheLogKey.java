package app.support;

/** The font settings screen's companion: where the app keeps its fonts. */
public class CacheLogKey {
    public static final String FONT_FOLDER = "font";
}
