/*
 * Picks icon, text and background colours from the theme; the first two depend on whether the
 * theme is light.
 */
package be;

import android.content.Context;

import app.util.AppUtils;
import theme.ThemeColors;

/**
 * Colours derived from the theme.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour of icons: the secondary text colour on the theme's background. */
    public static int iconColor(Context context) {
        return AppUtils.getSecondaryTextColor(context, AppUtils.isLightTheme(context));
    }

    /** The primary text colour on the theme's background. */
    public static int textColor(Context context) {
        return AppUtils.pickPrimaryTextColor(context, AppUtils.isLightTheme(context));
    }

    /**
     * Taken from ThemeColors as it is, without the light-theme check.
     */
    public static int backgroundColor(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }
}
