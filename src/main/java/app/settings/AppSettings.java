/*
 * Holds only static helpers, since the private constructor allows no instances. Each call reads
 * the default preferences afresh through the app context; an unset value means false.
 */
package app.settings;

import androidx.preference.PreferenceManager;

import app.theme.AppConfigHolder;

/**
 * App-wide settings read by the screens, from the settings screen's preferences.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** Whether lists scroll smoothly when jumping to the top ("smoothScroll"). */
    public static boolean getSmoothScroll() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getBoolean("smoothScroll", false);
    }
}
