package io.legado.app.ui.book.read;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.legado.app.release.R;

import app.binding3.MemoDialog;
import app.book.BookSessionHolder;
import app.callbacks.CallbackDispatcher;
import app.content.ContentEditDialog;
import app.dispatch5.HighlightStyleFragment;
import app.dispatch5.HighlightStyleHost;
import app.service.task.ReadAloudTask;
import app.support.MultiTypeHelper;
import base.VMBaseActivity;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.help.HighlightStyle;
import io.legado.app.ui.book.searchContent.SearchContentActivity;
import io.legado.app.ui.book.toc.TocActivity;

/**
 * The reading screen, under its read menu. Its title bar menu opens the catalog, the search in the
 * book, the memo, the highlight style panel, the content editor, read aloud, the sleep timer and
 * the highlight rule editor; a chapter picked in the catalog or the search ("index") is opened.
 */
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
    private final ActivityResultLauncher<Intent> chapterPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    openChapter(result.getData().getIntExtra("index", 0));
                }
            });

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

    /** Makes chapter index the session's current chapter and loads its text. */
    public void openChapter(int index) {
        BookSessionHolder.durChapterIndex = index;
        BookSessionHolder.INSTANCE.updateBook(true);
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
        String bookUrl = BookSessionHolder.currentBook == null ? null : BookSessionHolder.currentBook.getBookUrl();
        if (item.getItemId() == R.id.menu_catalog) {
            chapterPicker.launch(new Intent(this, TocActivity.class).putExtra("bookUrl", bookUrl));
        } else if (item.getItemId() == R.id.menu_search_content) {
            chapterPicker.launch(new Intent(this, SearchContentActivity.class).putExtra("bookUrl", bookUrl));
        } else if (item.getItemId() == R.id.menu_book_memo) {
            new MemoDialog().show(getSupportFragmentManager(), "bookMemo");
        } else if (item.getItemId() == R.id.menu_highlight_style) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HighlightStyleFragment(), "highlightStyle")
                    .addToBackStack(null).commit();
        } else if (item.getItemId() == R.id.menu_content_edit) {
            BookChapter chapter = AppDatabaseProvider.get().chapterDao().getChapter(BookSessionHolder.durChapterIndex, bookUrl);
            if (chapter != null) {
                Bundle args = new Bundle();
                args.putString("title", chapter.getTitle());
                args.putString("bookUrl", bookUrl);
                args.putString("url", chapter.getUrl());
                args.putInt("index", chapter.index);
                ContentEditDialog dialog = new ContentEditDialog();
                dialog.setArguments(args);
                dialog.show(getSupportFragmentManager(), "contentEdit");
            }
        } else if (item.getItemId() == R.id.menu_read_aloud) {
            Bundle result = new Bundle();
            result.putInt("pageIndex", 0);
            result.putInt("startPos", 0);
            result.putBoolean("play", true);
            getSupportFragmentManager().setFragmentResult("readAloud", result);
        } else if (item.getItemId() == R.id.menu_timer) {
            MultiTypeHelper.createTimerDialog(sleepMinute, sleepChapter, sleepEpisodes).show(getSupportFragmentManager(), "timerDialog");
        } else if (item.getItemId() == R.id.menu_highlight_rule) {
            MultiTypeHelper.newHighlightRuleDialog(null, "", null, null, 12).show(getSupportFragmentManager(), "highlightRuleDialog");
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
