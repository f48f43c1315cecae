/*
 * Immutable fields, but the constructor keeps the passed array itself, so later writes to that
 * array show through data.
 */
package app.skin;

/** What the export launcher saves: a skin's name, a mode (0, the one the export uses) and its zipped bytes. */
public final class SkinPayload {
    public final String name;
    public final int mode;
    public final byte[] data;

    public SkinPayload(String name, int mode, byte[] data) {
        this.name = name;
        this.mode = mode;
        this.data = data;
    }
}
