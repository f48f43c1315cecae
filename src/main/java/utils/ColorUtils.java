/*
 * Static helpers: colour maths on packed ARGB ints, dialog dimming, the choice of cache directory,
 * reads and writes of the default preferences, the clipboard, and DocumentFile conversion. Each
 * call does its lookup again and keeps no state.
 */
package utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.documentfile.provider.DocumentFile;
import common.FontInfo;
import android.graphics.Color;

import java.io.File;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

/**
 * Colour helpers for the theme tinting code.
 */
public final class ColorUtils {
    /** Dims what lies behind the dialog's window by the amount (0 to 1). */
    public static void setDimAmount(DialogFragment dialogFragment, float amount) {
        Dialog dialog = dialogFragment.getDialog();
        // getDialog is null before the dialog is created or after it is gone, and the window can
        // be null too; either way the call does nothing.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(amount);
        }
    }

    private ColorUtils() {
    }

    /** A luminance of 0.5 or more counts as light. */
    public static boolean isColorLight(int color) {
        // calculateLuminance runs from 0 for black to 1 for white: white gives true, and pure red,
        // at about 0.21, counts as dark.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /** Scales the HSV value (brightness) by factor, capped at full brightness; alpha is kept. */
    public static int adjustBrightness(float factor, int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Worked example: value 0.6 with factor 1.5 gives 0.9, while factor 2 gives 1 rather than
        // 1.2; hue and saturation pass through unchanged.
        hsv[2] = Math.min(1f, hsv[2] * factor);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The app's external cache directory, or its internal one when there is no external storage. */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** A boolean from the default preferences. */
    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    /** Any value from the default preferences, or defValue when the key is not set. */
    public static Object readValue(Context context, String key, Object defValue) {
        // Goes through getAll, so the value comes back in whatever type it was stored as, and the
        // caller has to cast it.
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        return value != null ? value : defValue;
    }

    /** Puts the text on the clipboard. */
    public static void sendToClip(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Writes a boolean to the default preferences. */
    public static void putPrefBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** The document's name, uri and size. */
    public static FontInfo toFileDoc(DocumentFile document) {
        String name = document.getName();
        // A null name becomes an empty string; length is the size in bytes, which DocumentFile
        // reports as 0 when it is unknown.
        return new FontInfo(name == null ? "" : name, document.getUri(), document.length());
    }
}
