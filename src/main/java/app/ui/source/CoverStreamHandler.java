/*
 * A two-argument Kotlin callback: the first argument is cast to FontInfo for its name and the
 * second to InputStream for the bytes. It copies the stream into a covers folder under the
 * activity's private files, then hands the file's path to the activity.
 */
package app.ui.source;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.FontInfo;
import io.legado.app.ui.book.info.edit.BookInfoEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Copies a picked cover into the app's covers folder and sets it as the book's cover. */
public final class CoverStreamHandler implements Function2 {
    public final BookInfoEditActivity activity;
    public final int kind;
    public final Uri uri;

    public CoverStreamHandler(BookInfoEditActivity activity, int kind, Uri uri) {
        this.activity = activity;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object doc, Object stream) {
        File dir = new File(activity.getFilesDir(), "covers");
        // mkdirs returns false when the folder already exists, which is fine; if it truly could
        // not be made, the FileOutputStream below fails with an IOException.
        dir.mkdirs();
        String name = ((FontInfo) doc).name;
        // An empty name falls back to the URI's hash in hex, so a hash of 255 gives "ff". The same
        // URI always maps to the same file, and an existing file is overwritten.
        File file = new File(dir, name.isEmpty() ? Integer.toHexString(uri.hashCode()) : name);
        // try-with-resources closes the output stream; the input stream is not closed here.
        try (OutputStream out = new FileOutputStream(file)) {
            ((InputStream) stream).transferTo(out);
        } catch (IOException e) {
            // Wrapped unchecked because Function2.invoke cannot declare IOException; setCover is
            // then skipped.
            throw new RuntimeException(e);
        }
        // Called only after the copy has finished, with an absolute path.
        activity.setCover(file.getAbsolutePath());
        return Unit.INSTANCE;
    }
}
