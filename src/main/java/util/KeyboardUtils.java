package util;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for views. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Tints an edit box's line and handles with a colour. */
    public static void applyTint(android.widget.EditText editText, int color) {
        editText.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
        editText.setHighlightColor(color);
    }

    /** Sets a list up; with fixedSize its size does not change with its content. */
    public static void configure(RecyclerView list, boolean fixedSize) {
        list.setHasFixedSize(fixedSize);
    }
}
