/*
 * Carries only the chosen document's Uri from the picker to whoever handles the result.
 */
package file;

import android.net.Uri;

/** The file picker's or saver's result: the chosen document, or null when none was chosen. */
public final class HandleFileResult {
    public final Uri uri;

    public HandleFileResult(Uri uri) {
        this.uri = uri;
    }
}
