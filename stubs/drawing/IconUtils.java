// Stand-in for Material's package-private IconHelper.refreshIconDrawableState: reapplies the tint.
package drawing;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

public final class IconUtils {
    private IconUtils() {
    }

    public static void refreshIcon(CheckableImageButton button, ColorStateList tint, CharSequence description) {
        // The whole list and a description are set here, while Material's refreshIconDrawableState
        // only tints the icon with the list's color for its current state.
        button.setImageTintList(tint);
        button.setContentDescription(description);
    }
}
