package app.settings;

/**
 * App-wide settings read by the screens.
 */
public final class AppSettings {
    /** Whether lists scroll smoothly when jumping to the top. */
    public static boolean smoothScroll;

    private AppSettings() {
    }
}
