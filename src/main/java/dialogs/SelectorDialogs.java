/*
 * Shows a platform alert that lists the strings as items. Tapping one dismisses the dialog and
 * calls onClick with the dialog and the item's position.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list of choices under a title; a tap hands the dialog and the chosen index on. */
public final class SelectorDialogs {
    private SelectorDialogs() {
    }

    public static void selector(Context context, String title, List<String> items,
            Function2<DialogInterface, Integer, Unit> onClick) {
        // The list is copied into an array when the dialog is built, so later changes to items
        // don't reach it.
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items.toArray(new CharSequence[0]), onClick::invoke)
                .show();
    }
}
