/*
 * Immutable: both fields are final and set once by the constructor.
 */
package app.skin;

/** A row of the bottom-bar skin list: the skin's folder name, or "" for the built-in icons. */
public final class SkinItem {
    public final String name;
    public final boolean isDefault;

    public SkinItem(String name, boolean isDefault) {
        this.name = name;
        this.isDefault = isDefault;
    }
}
