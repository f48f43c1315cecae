/*
 * Sends one file to another app through a system chooser. The file becomes a content URI from the
 * FileProvider whose authority is the package name plus ".fileProvider". The read-permission flag
 * lets the receiving app open that URI.
 */
package zs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.legado.app.release.R;

import java.io.File;

/** Shares files with other apps, through the app's file provider. */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void shareFile(Context context, File file, String type) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
