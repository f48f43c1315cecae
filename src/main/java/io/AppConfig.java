package io;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.io.File;

import app.theme.AppConfigHolder;

/** The app's settings, kept in the default preferences. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppConfigHolder.getContext());
    }

    /** The name of the bottom bar's skin; "" for the built-in icons. */
    public static String getBottomBarSkin() {
        return preferences().getString("bottomBarSkin", "");
    }

    public static void setBottomBarSkin(String name) {
        preferences().edit().putString("bottomBarSkin", name).apply();
    }

    /** The skin folder: one folder of icons for each skin, under the skin's name. */
    public static File getBottomBarSkinDir() {
        return new File(AppConfigHolder.getContext().getFilesDir(), "bottomBarSkin");
    }
}
