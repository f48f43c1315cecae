package io.legado.app.ui.book.read;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import base.VMBaseActivity;

/** The reading screen, under its read menu. */
public class ReadBookActivity extends VMBaseActivity {
    public ReadMenu readMenu;
    /** The dialogs shown over the page. */
    public int dialogCount;

    public void setDialogCount(int dialogCount) {
        this.dialogCount = dialogCount;
    }

    @Override
    public ViewBinding getViewBinding() {
        if (readMenu == null) {
            readMenu = new ReadMenu(this, null);
        }
        return () -> readMenu;
    }

    /** The read menu's action: the menu closes. */
    public void onMenuAction() {
        readMenu.setVisibility(View.GONE);
    }
}
