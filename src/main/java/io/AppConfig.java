/*
 * Each accessor reads or writes one key in the default SharedPreferences, fetched on every call
 * from AppConfigHolder's context, which App.onCreate sets. Setters use apply, which updates the
 * value in memory at once and writes the file in the background. The manga footer options are
 * stored as a JSON string made by the shared Gson.
 */
package io;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.io.File;

import app.theme.AppConfigHolder;
import gson.GsonExtensions;
import io.legado.app.ui.book.manga.config.MangaFooterConfig;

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

    /** The shelf's sort order (BookshelfFragment.bookSort); 0 as the database gives the books. */
    public static int getBookshelfSort() {
        return preferences().getInt("bookshelfSort", 0);
    }

    public static void setBookshelfSort(int sort) {
        preferences().edit().putInt("bookshelfSort", sort).apply();
    }

    /** The skin folder: one folder of icons for each skin, under the skin's name. */
    public static File getBottomBarSkinDir() {
        // Only names the folder; nothing here creates it.
        return new File(AppConfigHolder.getContext().getFilesDir(), "bottomBarSkin");
    }

    /** The manga reader's footer options, kept as JSON. */
    public static MangaFooterConfig getMangaFooterConfig() {
        String json = preferences().getString("mangaFooterConfig", null);
        // With no saved JSON yet, a fresh MangaFooterConfig with its own defaults is returned.
        return json == null ? new MangaFooterConfig() : GsonExtensions.getGson().fromJson(json, MangaFooterConfig.class);
    }

    public static void setMangaFooterConfig(MangaFooterConfig config) {
        preferences().edit().putString("mangaFooterConfig", GsonExtensions.getGson().toJson(config)).apply();
    }
}
