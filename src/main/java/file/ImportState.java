/*
 * A plain mutable holder with no checks, where status starts at 0 and message at null.
 */
package file;

/** What a file pick asks for: its mode and the title shown to the user. */
public final class ImportState {
    public int status;
    public String message;
}
