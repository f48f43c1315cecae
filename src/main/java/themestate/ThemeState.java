/*
 * One process-wide static counter, with no accessor or locking of its own.
 */
package themestate;

/**
 * The version of the theme settings: theme readers check it before they read a colour.
 */
public final class ThemeState {
    public static int version;

    private ThemeState() {
    }
}
