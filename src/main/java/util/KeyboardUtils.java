/*
 * Static view helpers, each reaching system services through the view's own context. They show and
 * hide the soft keyboard through InputMethodManager, tint edit boxes and text, select spinner
 * positions within a guard, and toggle visibility. None of them keeps state.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for views. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Shows the soft keyboard for the view, which has the focus. */
    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes this an implicit request, not a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the window token matters, so any view attached to the same window can close the
        // keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Tints an edit box's line and handles with a colour. */
    public static void applyTint(android.widget.EditText editText, int color) {
        // The background tint colours the edit box's underline, and setHighlightColor colours the
        // text selection.
        editText.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
        editText.setHighlightColor(color);
    }

    /** Selects a spinner position, when the spinner has it. */
    public static void selectPosition(androidx.appcompat.widget.AppCompatSpinner spinner, int position) {
        // Negative or out-of-range positions and a spinner without an adapter are ignored: with 4
        // items, position 4 does nothing and position 3 is selected.
        if (position >= 0 && spinner.getAdapter() != null && position < spinner.getAdapter().getCount()) {
            spinner.setSelection(position);
        }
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
    /** Gives a view's text, and the text of the views inside it, the colour. */
    public static void applyTint(View view, int color) {
        // A TextView, which includes Button and EditText since they extend it, gets the colour
        // directly; a ViewGroup passes it to every child, depth first; any other view is left
        // unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTint(group.getChildAt(i), color);
            }
        }
    }
}
