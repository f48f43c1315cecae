/*
 * Resolves one files directory, once, for the whole app. getExternalFilesDir gives null when
 * external storage is unavailable, and then the internal directory is used. AppConfigHolder must
 * already hold a context at the first read.
 */
package storage;

import java.io.File;

import app.theme.AppConfigHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's storage directories. */
public final class StorageDirs {
    /** The app's own files directory, external when there is one, created on first use. */
    public static final Lazy<File> directory = LazyKt.lazy(() -> {
        File dir = AppConfigHolder.getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = AppConfigHolder.getContext().getFilesDir();
        }
        dir.mkdirs();
        return dir;
    });

    private StorageDirs() {
    }
}
