package util;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for views. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Selects a spinner position, when the spinner has it. */
    public static void selectPosition(androidx.appcompat.widget.AppCompatSpinner spinner, int position) {
        if (position >= 0 && spinner.getAdapter() != null && position < spinner.getAdapter().getCount()) {
            spinner.setSelection(position);
        }
    }

    /** Sets a list up; with fixedSize its size does not change with its content. */
    public static void configure(RecyclerView list, boolean fixedSize) {
        list.setHasFixedSize(fixedSize);
    }
}
