/*
 * Reads theme colours from the default SharedPreferences, each under its own key, with a colour
 * resource as the fallback, and reads the toolbar height from the current theme's attributes.
 * Every getter looks the preferences up again, so a value the settings have written is seen on the
 * next call.
 */
package theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.legado.app.release.R;

/**
 * The theme's colours and bar sizes, as the user set them in the preferences, with the app's
 * defaults.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static final int FLAGS = 0;

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getPrimaryColor(Context context) {
        // The fallback colour resource is resolved even when the key is set, because arguments are
        // evaluated first, so R.color.primary must exist.
        return getPreferences(context).getInt("colorPrimary", context.getColor(R.color.primary));
    }

    public static int primaryColor(Fragment fragment) {
        return getPrimaryColor(fragment.requireContext());
    }

    public static int accentColor(Context context) {
        return getPreferences(context).getInt("colorAccent", context.getColor(R.color.accent));
    }

    public static int getBackgroundColor(Context context) {
        return getPreferences(context).getInt("colorBackground", context.getColor(R.color.background));
    }

    /** The toolbar height in px: the theme's action bar size. */
    public static int getToolbarHeight(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        try {
            // Index 0 is the only attribute requested; a theme without actionBarSize gives 0, and
            // recycle in finally releases the TypedArray even if the read throws.
            return array.getDimensionPixelSize(0, 0);
        } finally {
            array.recycle();
        }
    }
}
