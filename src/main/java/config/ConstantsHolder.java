package config;

import androidx.preference.PreferenceManager;

import app.theme.AppConfigHolder;

/**
 * The app's settings read by the code; each reads the default preferences.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    private ConstantsHolder() {
    }

    /** The bar elevation in dp; below 0 means the theme's own elevation. */
    public static int getElevation() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getInt("elevation", -1);
    }

    /** Whether the change-source list loads each source's word count. */
    public static boolean isLoadWordCount() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getBoolean("changeSourceLoadWordCount", false);
    }

    /** The change-source word-count filter: 0 off, 1 absolute, 2 relative. */
    public static int getWordCountFilter() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getInt("changeSourceWordCountFilter", 0);
    }

    /** A key for a task started now: the current time in milliseconds. */
    public static String currentKey() {
        return String.valueOf(System.currentTimeMillis());
    }
}
