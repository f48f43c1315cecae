/*
 * Implements Kotlin's Function0 so callers can run the copy as a plain block. invoke streams the
 * content Uri's bytes into an images folder under the app's files directory, then stores the
 * file's absolute path under key in the default preferences. The path is written only after the
 * copy succeeds; on an IOException the error is logged and the call ends with the preference
 * unchanged.
 */
package app.skin;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Copies a picked image into the app's files and stores its path under the preference key. */
public final class HighlightStyleHost implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Uri uri;
    public final String key;

    public HighlightStyleHost(int kind, Fragment fragment, Uri uri, String key) {
        this.kind = kind;
        this.fragment = fragment;
        this.uri = uri;
        this.key = key;
    }

    @Override
    public Object invoke() {
        File dir = new File(fragment.requireContext().getFilesDir(), "images");
        dir.mkdirs();
        // The file is named by the key, so a second pick for the same key overwrites the earlier
        // image.
        File file = new File(dir, key);
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException e) {
            util.AppLog.logError(e.toString(), e);
            return Unit.INSTANCE;
        }
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString(key, file.getAbsolutePath()).apply();
        return Unit.INSTANCE;
    }
}
