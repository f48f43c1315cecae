package io.legado.app.ui.book.read;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.dispatch5.HighlightStyleHost;
import base.VMBaseActivity;
import io.legado.app.help.HighlightStyle;

/** The reading screen, under its read menu. */
public class ReadBookActivity extends VMBaseActivity implements HighlightStyleHost {
    public ReadMenu readMenu;
    /** The style of new highlights, edited in the highlight style panel. */
    public HighlightStyle highlightStyle = new HighlightStyle();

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

    @Override
    public HighlightStyle highlightStyle() {
        return highlightStyle;
    }

    @Override
    public void updateHighlightStyle(HighlightStyle style) {
        highlightStyle = style;
    }
}
