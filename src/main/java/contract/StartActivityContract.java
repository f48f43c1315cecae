/*
 * createIntent chooses the mode from its input and keeps the context and payload in fields, which
 * parseResult later relies on. So createIntent must come before parseResult, and an instance
 * serves one launch at a time. In open mode the payload is null and the result is just the chosen
 * uri. In save mode the bytes are written before the uri is returned; a failed write is logged,
 * and the result becomes null.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.IOException;
import java.io.OutputStream;

import app.skin.SkinPayload;
import file.HandleFileResult;
import kotlin.jvm.functions.Function1;
import util.AppLog;

/**
 * Picks or saves a document. Launched with a picker setup (a function on the intent), it opens a
 * document; launched with a {@link SkinPayload}, it creates a document under the payload's name and
 * writes its bytes there. Either way the result is the chosen document.
 */
public final class StartActivityContract extends ActivityResultContract<Object, HandleFileResult> {
    private Context context;
    private SkinPayload payload;

    @Override
    @SuppressWarnings("unchecked")
    public Intent createIntent(Context context, Object input) {
        this.context = context;
        // CATEGORY_OPENABLE limits the choices to documents that can be opened as streams.
        Intent intent = new Intent().addCategory(Intent.CATEGORY_OPENABLE);
        if (input instanceof SkinPayload) {
            payload = (SkinPayload) input;
            // The title is only a suggested name, and the user can change it in the picker.
            return intent.setAction(Intent.ACTION_CREATE_DOCUMENT).setType("application/zip")
                    .putExtra(Intent.EXTRA_TITLE, payload.name + ".zip");
        }
        // Cleared so that a save from an earlier launch can't make this open result write bytes.
        payload = null;
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT).setType("*/*");
        ((Function1<Intent, ?>) input).invoke(intent);
        return intent;
    }

    @Override
    public HandleFileResult parseResult(int resultCode, Intent intent) {
        // A cancelled picker or a missing intent gives a null uri and skips the write.
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (uri != null && payload != null) {
            // try-with-resources closes the stream even when the write fails.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                out.write(payload.data);
            } catch (IOException e) {
                AppLog.logError("export to " + uri, e);
                // A failed write returns the same null result as a cancel.
                uri = null;
            }
        }
        return new HandleFileResult(uri);
    }
}
