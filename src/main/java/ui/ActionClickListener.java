/*
 * A click listener that first opens the stored toolbar's overflow menu and then passes that
 * toolbar to the FontSelection callback, so the menu has already been asked to show when the
 * callback runs.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import toolkit.FontSelection;

/** Kind 13: a toolbar's overflow button opens the overflow menu and tells the selection. */
public final class ActionClickListener implements View.OnClickListener {
    public final Toolbar toolbar;
    public final int kind;
    public final FontSelection selection;

    public ActionClickListener(Toolbar toolbar, int kind, FontSelection selection) {
        this.toolbar = toolbar;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public void onClick(View view) {
        toolbar.showOverflowMenu();
        selection.onOverflowClick(toolbar);
    }
}
