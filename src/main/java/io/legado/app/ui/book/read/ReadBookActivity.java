package io.legado.app.ui.book.read;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import app.book.BookSessionHolder;
import app.callbacks.CallbackDispatcher;
import app.dispatch5.HighlightStyleHost;
import app.service.task.ReadAloudTask;
import app.support.MultiTypeHelper;
import app.ui.source.SourceAdapter;
import base.VMBaseActivity;
import io.legado.app.help.HighlightStyle;

/** The reading screen, under its read menu, whose title bar menu opens the sleep timer and the highlight rule editor. */
public class ReadBookActivity extends VMBaseActivity implements HighlightStyleHost {
    public ReadMenu readMenu;
    /** The style of new highlights, edited in the highlight style panel. */
    public HighlightStyle highlightStyle = new HighlightStyle();

    /** The dialogs shown over the page. */
    public int dialogCount;
    public int sleepMinute;
    public int sleepChapter;
    public boolean sleepEpisodes;
    private final Handler sleepHandler = new Handler(Looper.getMainLooper());
    private final Runnable sleepTask = this::finish;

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
            Toolbar titleBar = new Toolbar(this);
            titleBar.setId(R.id.title_bar);
            readMenu.addView(titleBar);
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

    /** Reading stops (the screen closes) minute minutes from now; 0 turns the timer off. */
    public void setSleepTimer(int minute, int chapter, boolean episodes) {
        sleepMinute = minute;
        sleepChapter = chapter;
        sleepEpisodes = episodes;
        sleepHandler.removeCallbacks(sleepTask);
        if (minute > 0) {
            sleepHandler.postDelayed(sleepTask, minute * 60_000L);
        }
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.book_read, menu);
        return super.onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_timer) {
            MultiTypeHelper.createTimerDialog(sleepMinute, sleepChapter, sleepEpisodes).show(getSupportFragmentManager(), "timerDialog");
        } else if (item.getItemId() == R.id.menu_highlight_rule) {
            MultiTypeHelper.newHighlightRuleDialog(null, "", null, null, 12).show(getSupportFragmentManager(), "highlightRuleDialog");
        } else if (item.getItemId() == R.id.menu_change_source && BookSessionHolder.currentBook != null) {
            SourceAdapter.newInstance(BookSessionHolder.currentBook.getName(), BookSessionHolder.currentBook.getAuthor()).show(getSupportFragmentManager(), "changeSource");
        } else {
            return super.onCompatOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sleepHandler.removeCallbacks(sleepTask);
    }
}
