package io.legado.app.ui.book.read;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callbacks.CallbackDispatcher;
import app.dispatch5.HighlightStyleHost;
import app.service.task.ReadAloudTask;
import base.VMBaseActivity;
import io.legado.app.help.HighlightStyle;

/** The reading screen, under its read menu. */
public class ReadBookActivity extends VMBaseActivity implements HighlightStyleHost {
    public ReadMenu readMenu;
    /** The style of new highlights, edited in the highlight style panel. */
    public HighlightStyle highlightStyle = new HighlightStyle();

    /** The dialogs shown over the page. */
    public int dialogCount;

    public void setDialogCount(int dialogCount) {
        this.dialogCount = dialogCount;
    }

    /** Reading aloud starts where a fragment's "readAloud" result points. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackDispatcher readAloud = new CallbackDispatcher(new ReadAloudTask(this), 3);
        getSupportFragmentManager().setFragmentResultListener("readAloud", this, (key, result) -> readAloud.invoke(result));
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

    @Override
    public HighlightStyle highlightStyle() {
        return highlightStyle;
    }

    @Override
    public void updateHighlightStyle(HighlightStyle style) {
        highlightStyle = style;
    }
}
