package util;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for views. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Sets a list up; with fixedSize its size does not change with its content. */
    public static void configure(RecyclerView list, boolean fixedSize) {
        list.setHasFixedSize(fixedSize);
    }
}
