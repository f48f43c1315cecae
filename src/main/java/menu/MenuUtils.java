package menu;

import android.content.Context;

import popup.SourceMenuEvent;

/** Text slicing and popup menu items. */
public final class MenuUtils {
    private MenuUtils() {
    }

    /** The text from start, less its last dropFromEnd characters. */
    public static String slice(int dropFromEnd, int start, String text) {
        return text.substring(start, text.length() - dropFromEnd);
    }

    /** Adds the item key, titled by the string titleId, to the menu when visible. */
    public static void addItem(Context context, int titleId, SourceMenuEvent menu, String key, boolean visible) {
        if (visible) {
            menu.items.put(key, context.getString(titleId));
        }
    }
}
