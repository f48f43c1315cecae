package io.legado.app.ui.book.read;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.callbacks.CallbackDispatcher;
import app.service.task.ReadAloudTask;
import base.VMBaseActivity;

/** The reading screen, under its read menu. */
public class ReadBookActivity extends VMBaseActivity {
    public ReadMenu readMenu;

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
}
