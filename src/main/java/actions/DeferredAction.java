/*
 * When invoked, opens the file at the URI's path, wraps its name, URI and byte length in a
 * FontInfo, and hands that together with the open stream to reader. The stream is closed as soon
 * as reader returns. An IOException is logged rather than thrown.
 */
package actions;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import common.FontInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Reads a picked file path once the storage permission is granted and hands it to the reader. */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Uri uri;
    public final Function2 reader;

    public DeferredAction(int kind, Object owner, Uri uri, Function2 reader) {
        this.kind = kind;
        this.owner = owner;
        this.uri = uri;
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        // Precondition: the URI's path must name a readable local file.
        File file = new File(uri.getPath());
        try (InputStream in = new FileInputStream(file)) {
            // reader must finish with the stream before it returns, because try-with-resources
            // closes the stream immediately afterwards.
            reader.invoke(new FontInfo(file.getName(), uri, file.length()), in);
        } catch (IOException e) {
            util.AppLog.logError(e.toString(), e);
        }
        return Unit.INSTANCE;
    }
}
