/*
 * Static getters and setters over stored settings. Nothing is cached, so each call reads the
 * stored value again and sees writes at once. All but the API token use the default preferences of
 * the context that AppConfigHolder holds; the token lives in a separate file. Setters write with
 * apply, which updates memory at once and saves to disk in the background.
 */
package config;

import android.content.Context;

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
        // With no stored value the default -1 applies.
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getInt("elevation", -1);
    }

    /** Whether the change-source list loads each source's word count. */
    public static boolean isLoadWordCount() {
        // false until set.
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getBoolean("changeSourceLoadWordCount", false);
    }

    /** The change-source word-count filter: 0 off, 1 absolute, 2 relative. */
    public static int getWordCountFilter() {
        // The default 0 keeps the filter off until a value is stored.
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getInt("changeSourceWordCountFilter", 0);
    }

    /** The API token of the JS-source service, kept in its own credentials file. */
    public static String getApiToken() {
        // Null when no token has been saved; MODE_PRIVATE makes the file readable only by this
        // app.
        return AppConfigHolder.getContext().getSharedPreferences("js_source_api_credentials", Context.MODE_PRIVATE).getString("token", null);
    }

    /** Whether the JS-source API (the MCP service) is switched on. */
    public static boolean isApiEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getBoolean("jsSourceApiEnabled", false);
    }

    /**
     * Null until a directory has been stored.
     */
    public static String getImportDir() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).getString("importBookPath", null);
    }

    public static void setImportDir(String dir) {
        // apply returns before the disk write, and a getImportDir right after it already sees the
        // new value.
        PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).edit().putString("importBookPath", dir).apply();
    }

    /** The directory chosen in the directory dialog. */
    public static void setSelectedDir(String dir) {
        // Stored under its own key, apart from the import directory.
        PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext()).edit().putString("selectedDir", dir).apply();
    }

    /** A key for a task started now: the current time in milliseconds. */
    public static String currentKey() {
        // The key has millisecond resolution, so two calls within the same millisecond return
        // equal keys.
        return String.valueOf(System.currentTimeMillis());
    }
}
