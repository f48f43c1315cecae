/*
 * Click listener for the memo dialog's confirmation alerts. Kind 0 saves an empty memo; any other
 * kind abandons the edit and closes the dialog.
 */
package app.binding3;

import android.content.DialogInterface;

/** The memo dialog's confirmations: 0 clears the memo, 1 drops the draft and closes. */
public final class MemoConfirmListener implements DialogInterface.OnClickListener {
    public final MemoDialog dialog;
    public final int kind;

    public MemoConfirmListener(MemoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface alert, int which) {
        if (kind == 0) {
            dialog.saveMemo("");
        } else {
            // editing is cleared first, so dismissDialog runs with the dialog no longer in edit
            // mode.
            dialog.editing = false;
            dialog.dismissDialog(false, false);
        }
    }
}
