/*
 * Replaces whatever the clipboard held with its text, reaching the clipboard service through the
 * application context from AppConfigHolder; the dialog argument is not used.
 */
package app.ui.source;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import app.theme.AppConfigHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog button that copies its text to the clipboard. */
public final class CopyTextListener implements Function1<DialogInterface, Unit> {
    private final String text;

    public CopyTextListener(String text, int kind) {
        this.text = text;
    }

    @Override
    public Unit invoke(DialogInterface dialog) {
        Context context = AppConfigHolder.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // newPlainText is given a null label; setPrimaryClip replaces the previous clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return Unit.INSTANCE;
    }
}
