/*
 * Applied by its caller as a Kotlin block to an AlertDialog.Builder; invoke casts its argument to
 * the builder, so any other argument throws ClassCastException. A null listener on OK means a tap
 * only dismisses the dialog.
 */
package bookshelf;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills the export-success alert: the exported file's uri and an OK button. */
public final class ExportResultAction implements Function1 {
    public final Uri uri;
    public final Activity activity;

    public ExportResultAction(Uri uri, Activity activity) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object builder) {
        ((AlertDialog.Builder) builder).setMessage(uri.toString()).setPositiveButton(android.R.string.ok, null);
        return Unit.INSTANCE;
    }
}
