/*
 * Serves as both the input and the output of Contract: the caller passes a result with a null uri,
 * createIntent remembers it, and parseResult copies its code and value into the new result.
 */
package filepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/** The app's file-picker result: the chosen uri (null when none), with the request's code and value. */
public final class FilePickResult {
    public final Uri uri;
    public final int requestCode;
    public final String value;

    public FilePickResult(Uri uri, int requestCode, String value) {
        this.uri = uri;
        this.requestCode = requestCode;
        this.value = value;
    }

    /** Picks a folder or a document; the request is a result without a uri. */
    public static final class Contract extends ActivityResultContract<FilePickResult, FilePickResult> {
        private final boolean dir;
        /**
         * Starts as an empty request so that parseResult has a code and value even if no intent
         * was created.
         */
        private FilePickResult request = new FilePickResult(null, 0, null);

        public Contract(boolean dir) {
            this.dir = dir;
        }

        @Override
        public Intent createIntent(Context context, FilePickResult input) {
            request = input;
            // A folder pick opens the document tree picker, and a document pick accepts any
            // openable file of any type.
            return dir ? new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    : new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }

        @Override
        public FilePickResult parseResult(int resultCode, Intent intent) {
            // Cancellation or a missing intent gives a null uri but still returns the request's
            // code and value.
            Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            return new FilePickResult(uri, request.requestCode, request.value);
        }
    }
}
