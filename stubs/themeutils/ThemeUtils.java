// Stand-in for Markwon's TableTheme.create (Markwon is not served here).
package themeutils;

import android.content.Context;

import readertheme.ReaderTheme;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * Context ignored here, unlike Markwon.
     */
    public static ReaderTheme readerTheme(Context context) {
        return new ReaderTheme(" | ");
    }
}
