/*
 * Handles clicks on the memo dialog's buttons by reading and flipping the editing flag on the
 * shared MemoDialog, then asking it to refresh its views. Each listener is tied to one button
 * through the index fixed at construction, so one class serves all three.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import com.legado.app.release.R;

import io.legado.app.data.entities.BookMemo;

import dialogs.AlertDialogBuilder;

import util.KeyboardUtils;

public final class MemoButtonListener implements View.OnClickListener {

    /**
     * Chooses the branch onClick runs; any value other than 0 or 1 falls through to the
     * clear/cancel code after the switch.
     */
    public final int index;
    public final MemoDialog dialog;

    public MemoButtonListener(MemoDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    // index 0: close button, 1: edit/save button, anything else: clear/cancel button
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // While editing, closing would lose the draft, so a confirmation is shown first;
                // its positive button gets a MemoConfirmListener with code 1, and the negative
                // button has no listener.
                if (dialog.editing) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(dialog.requireContext());
                    builder.setMessage(R.string.book_memo_discard);
                    builder.setPositiveButton(new MemoConfirmListener(dialog, 1));
                    builder.setNegativeButton(null);
                    builder.show();
                } else {
                    dialog.dismissDialog(false, false);
                }
                return;
            case 1:
                if (dialog.editing) {
                    // In edit mode the same button saves the field's current text through
                    // saveMemo, which disables the controls while the save runs.
                    dialog.saveMemo(dialog.getBinding().editText.getText().toString());
                    return;
                }
                // Entering edit mode seeds the field from the stored memo, or with an empty string
                // when there is no memo or its content is null, replacing any earlier draft in the
                // field.
                dialog.editing = true;
                TextView editText = dialog.getBinding().editText;
                BookMemo memo = dialog.memo;
                String content = memo != null ? memo.getContent() : null;
                editText.setText(content == null ? "" : content);
                // Runs after editing is set so the editor replaces the content view and the
                // buttons are relabelled before focus and the keyboard are requested.
                dialog.updateViews();
                dialog.getBinding().editText.requestFocus();
                KeyboardUtils.showSoftInput(dialog.getBinding().editText);
                return;
        }

        // While editing, this button cancels: it leaves edit mode, hides the keyboard and redraws
        // the saved content, leaving the discarded draft hidden in the field.
        if (dialog.editing) {
            dialog.editing = false;
            KeyboardUtils.hideSoftInput(dialog.getBinding().editText);
            dialog.updateViews();
            dialog.showMemoContent();
        } else {
            // Outside edit mode it asks before clearing, passing code 0 to the confirmation
            // listener.
            AlertDialogBuilder builder = new AlertDialogBuilder(dialog.requireContext());
            builder.setMessage(R.string.book_memo_clear_confirm);
            builder.setPositiveButton(new MemoConfirmListener(dialog, 0));
            builder.setNegativeButton(null);
            builder.show();
        }
    }
}
