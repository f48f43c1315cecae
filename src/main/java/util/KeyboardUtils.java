package util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for views. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Sets a list up; with fixedSize its size does not change with its content. */
    public static void configure(RecyclerView list, boolean fixedSize) {
        list.setHasFixedSize(fixedSize);
    }

    /** Takes the view out of the layout. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
