/*
 * Pairs the key that identifies a chosen action with the title shown for it; both are fixed.
 */
package menu;

/** A popup menu's action: its key and title. */
public final class MenuAction {
    public final String key;
    public final String title;

    public MenuAction(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
