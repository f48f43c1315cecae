package io.legado.app.ui.book.read;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import base.VMBaseActivity;

/** The reading screen, under its read menu. */
public class ReadBookActivity extends VMBaseActivity {
    public ReadMenu readMenu;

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
