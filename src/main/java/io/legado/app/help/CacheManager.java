/*
 * Saves, reads and removes strings by key for the whole app through one shared instance; every
 * call looks up the preferences file again through AppConfigHolder's context.
 */
package io.legado.app.help;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.AppConfigHolder;

/** The app's key/value cache of saved strings, kept in the private preferences file "cache". */
public final class CacheManager {
    public static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    private static SharedPreferences store() {
        return AppConfigHolder.getContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /** The value saved under key, or null. */
    public String get(String key) {
        return store().getString(key, null);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once, so a later get sees the new value, and it
        // writes to disk in the background.
        store().edit().putString(key, value).apply();
    }

    public void delete(String key) {
        store().edit().remove(key).apply();
    }
}
