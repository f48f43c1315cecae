/*
 * slice is a plain substring, and addItem reads the title string resource only when the item is
 * visible.
 */
package menu;

import android.content.Context;

import popup.SourceMenuEvent;

/** Text slicing and menu building. */
public final class MenuUtils {
    private MenuUtils() {
    }

    /** The text from start, less its last dropFromEnd characters. */
    public static String slice(int dropFromEnd, int start, String text) {
        // Example: slice(2, 1, abcdef) gives bcd; a start past the end index throws
        // StringIndexOutOfBoundsException.
        return text.substring(start, text.length() - dropFromEnd);
    }

    /** Adds the item with the title and key to the menu when visible. */
    public static void addItem(Context context, int titleRes, SourceMenuEvent menu, String key, boolean visible) {
        if (visible) {
            menu.items.add(new MenuAction(key, context.getString(titleRes)));
        }
    }
}
