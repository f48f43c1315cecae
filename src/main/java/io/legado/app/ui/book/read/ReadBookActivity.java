/*
 * Builds its own view tree in getViewBinding, a scrolling PageView under a hidden ReadMenu frame,
 * and shows one chapter at a time as a single TextPage. The chapter in view is BookSessionHolder's
 * durChapterIndex: openChapter moves it, stores the progress and calls upContent, which applies
 * the book's replace rules to the session's cached text; the same upContent is handed to the
 * session as contentCallback. Menu items start pickers whose results return through the two
 * launchers, or show dialogs and fragments, and read aloud is driven through the "readAloud"
 * fragment result. Pausing adds the visible time to the device's read record, and onDestroy drops
 * the sleep timer and the callback.
 */
package io.legado.app.ui.book.read;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntConsumer;

import app.binding3.BookmarkDialog;
import app.binding3.MemoDialog;
import app.book.BookSessionHolder;
import app.callbacks.CallbackDispatcher;
import app.content.ContentEditDialog;
import app.dispatch5.HighlightStyleFragment;
import app.dispatch6.CodeDispatchTask;
import app.dispatch5.HighlightStyleHost;
import app.dispatch5.MangaReaderFragment;
import app.service.task.ReadAloudTask;
import app.support.MultiTypeHelper;
import app.ui.source.SourceAdapter;
import app.util2.CommonHelper;
import base.VMBaseActivity;
import database.AppDatabaseProvider;
import device.DeviceInfo;
import dialogs.SelectorDialogs;
import highlight.HighlightRuleDialog;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.data.entities.Bookmark;
import io.legado.app.data.entities.HighlightRule;
import io.legado.app.data.entities.ReadRecord;
import io.legado.app.data.entities.ReplaceRule;
import io.legado.app.help.HighlightStyle;
import io.legado.app.ui.book.read.page.PageView;
import io.legado.app.ui.book.read.page.entities.TextPage;
import io.legado.app.ui.book.searchContent.SearchContentActivity;
import io.legado.app.ui.book.toc.TocActivity;
import kotlin.Unit;
import replace.ReplaceRuleSet;

/**
 * The reading screen: the book named by the "bookUrl" extra, opened at the chapter of the "index"
 * extra, shown on a page; a tap on the page shows the read menu (previous and next chapter; its
 * title bar menu opens the catalog, the search in the book, the memo, the highlight style panel,
 * the content editor, a new bookmark, read aloud (a tap while reading pauses it), the sleep timer, the
 * manga config (image books), the highlight and replace rule editors (a new or a stored rule) and the
 * change of source; a chapter picked in the catalog or the search ("index") is opened, at a picked
 * bookmark's line ("chapterPos")), a tap on the menu hides it.
 */
public class ReadBookActivity extends VMBaseActivity implements HighlightStyleHost {
    public ReadMenu readMenu;
    public PageView pageView;
    private FrameLayout root;
    public Book book;
    /**
     * The number of chapters counted when the screen opened; openChapter refuses any index outside
     * 0 to chapterSize - 1.
     */
    public int chapterSize;
    /** The stored replace rules whose scope takes in the book. */
    public List<ReplaceRule> replaceRules = Collections.emptyList();
    /**
     * One Runnable kept in a field so onDestroy can tell by identity whether the session still
     * holds this screen's callback.
     */
    private final Runnable contentCallback = this::upContent;
    /** The style of new highlights, edited in the highlight style panel. */
    public HighlightStyle highlightStyle = new HighlightStyle();

    /** The dialogs shown over the page. */
    public int dialogCount;
    public int sleepMinute;
    public int sleepChapter;
    public boolean sleepEpisodes;
    /**
     * Bound to the main looper, so the timer's finish runs on the UI thread.
     */
    private final Handler sleepHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance because removeCallbacks matches by identity; a fresh method reference
     * each time would never cancel the posted one.
     */
    private final Runnable sleepTask = this::finish;
    /** Whether the book is being read aloud, as the services tell ("readAloudPlaying"), and from where in the chapter (-1: from the page's first line). */
    private boolean readingAloud;
    private int readAloudPos = -1;
    /** The place in the chapter of a picked bookmark ("chapterPos"), scrolled to once its text is shown; -1 for none. */
    private volatile int pendingPos = -1;
    /** When the page was last shown (SystemClock.elapsedRealtime()), to add the time read to the book's record. */
    private long resumedAt;
    private final ActivityResultLauncher<Intent> chapterPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // pendingPos is set before openChapter so the upContent it triggers finds the
                    // position to scroll to; with no "chapterPos" it stays -1 and the chapter
                    // opens at its top.
                    pendingPos = result.getData().getIntExtra("chapterPos", -1);
                    openChapter(result.getData().getIntExtra("index", 0));
                }
            });

    private final ActivityResultLauncher<Intent> replaceEditor = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Reached only through the replace-rule item, which requires a book; the rules
                    // are read again so a new or edited rule takes effect, and the chapter is
                    // redrawn with them.
                    replaceRules = AppDatabaseProvider.get().replaceRuleDao().findByScope(book.getName(), book.getBookUrl());
                    upContent();
                }
            });

    public void setDialogCount(int dialogCount) {
        this.dialogCount = dialogCount;
    }

    /** Reading aloud starts where a fragment's "readAloud" result points. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once here; the listener below hands it every bundle sent under "readAloud",
        // including the ones this screen sends from its menu.
        CallbackDispatcher readAloud = new CallbackDispatcher(new ReadAloudTask(this), 3);
        getSupportFragmentManager().setFragmentResultListener("readAloud", this, (key, result) -> readAloud.invoke(result));
        // Both the listener and the observer are tied to this screen's lifecycle and stop with it;
        // the observer keeps readingAloud in step when playback starts or stops elsewhere.
        LiveEventBus.get("readAloudPlaying", Boolean.class).observe(this, playing -> readingAloud = playing);
        book = AppDatabaseProvider.get().bookDao().getBook(getIntent().getStringExtra("bookUrl"));
        if (book != null) {
            setTitle(book.getName());
            // Counted before openChapter, whose range check depends on it.
            chapterSize = AppDatabaseProvider.get().getBookChapterDao().getChapterList(book.getBookUrl()).size();
            replaceRules = AppDatabaseProvider.get().replaceRuleDao().findByScope(book.getName(), book.getBookUrl());
            // Handed to the session before the first chapter opens.
            BookSessionHolder.callBack = contentCallback;
            openChapter(getIntent().getIntExtra("index", 0));
        }
        // An image book is read on the manga page, under the menu.
        if (savedInstanceState == null && book != null && book.type == 2) {
            // commitNow adds the fragment at once, so the page can be hidden and the frame raised
            // right after.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MangaReaderFragment(), "manga").commitNow();
            pageView.setVisibility(View.GONE);
            root.bringToFront();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // Built once, and later calls return the same tree; openChapter, upContent and the menu
        // all use pageView and readMenu, so this must have run before them.
        if (root == null) {
            root = new FrameLayout(this);
            pageView = new PageView(this);
            pageView.setMovementMethod(ScrollingMovementMethod.getInstance());
            // A tap on the page shows the menu; onMenuAction hides it again.
            pageView.setOnClickListener(view -> readMenu.setVisibility(View.VISIBLE));
            root.addView(pageView);
            readMenu = new ReadMenu(this, null);
            readMenu.setVisibility(View.GONE);
            Toolbar titleBar = new Toolbar(this);
            titleBar.setId(R.id.title_bar);
            titleBar.setBackgroundColor(ThemeUtils.getThemeAttrColor(this, android.R.attr.colorBackground));
            readMenu.addView(titleBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            LinearLayout bottomBar = new LinearLayout(this);
            bottomBar.setBackgroundColor(ThemeUtils.getThemeAttrColor(this, android.R.attr.colorBackground));
            TextView previous = new TextView(this);
            previous.setId(R.id.tv_pre);
            previous.setText(R.string.previous_chapter);
            // Both buttons step from the session's current chapter and rely on openChapter's range
            // check at the ends: "next" on the last of 10 chapters asks for index 10, and nothing
            // happens.
            previous.setOnClickListener(view -> openChapter(BookSessionHolder.durChapterIndex - 1));
            TextView next = new TextView(this);
            next.setId(R.id.tv_next);
            next.setText(R.string.next_chapter);
            next.setOnClickListener(view -> openChapter(BookSessionHolder.durChapterIndex + 1));
            bottomBar.addView(previous, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bottomBar.addView(next, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            readMenu.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            root.addView(readMenu);
        }
        // ViewBinding has a single getRoot method, so a lambda returning root serves as the
        // binding.
        return () -> root;
    }

    /**
     * Opens the book's chapter index (if it has one), keeps it as where the book is read, and shows
     * it on the page once its text is loaded.
     */
    public void openChapter(int index) {
        if (book == null || index < 0 || index >= chapterSize) {
            return;
        }
        // A new chapter starts at its top, and read aloud drops its old position so it starts from
        // the page's first line again.
        pageView.scrollTo(0, 0);
        readAloudPos = -1;
        // The session moves first, since upContent reads the chapter index from it.
        BookSessionHolder.INSTANCE.openChapter(book, index);
        BookChapter chapter = AppDatabaseProvider.get().chapterDao().getChapter(index, book.getBookUrl());
        // The progress row gets the chapter title, or null when no chapter row is stored, and the
        // current wall-clock time.
        AppDatabaseProvider.get().bookDao().saveProgress(book.getBookUrl(), index, chapter == null ? null : chapter.getTitle(), System.currentTimeMillis());
        // If the session has no text yet for this chapter, upContent returns and the page is left
        // unchanged.
        upContent();
    }

    /** Shows the session's current chapter on the page, changed by the book's replace rules as stored now. */
    public void upContent() {
        // Looked up by the session's chapter index rather than by any argument, so whatever
        // chapter the session is on is the one shown.
        String text = BookSessionHolder.INSTANCE.getContents().get(BookSessionHolder.durChapterIndex);
        if (text == null) {
            return;
        }
        ReplaceRuleSet rules = new ReplaceRuleSet(replaceRules);
        // Rules are applied in the order of the set's resolved list, read after the dispatch task
        // has run on the set.
        new CodeDispatchTask(rules, 24).run();
        for (ReplaceRule rule : rules.getResolvedRules()) {
            if (rule != null) {
                // A rule with no replacement deletes whatever it matches.
                String replacement = rule.replacement == null ? "" : rule.replacement;
                // Regex rules go through replaceAll, where "$1" in the replacement means the first
                // group: pattern "Chapter (\d+)" with "Ch. $1" turns "Chapter 12" into "Ch. 12".
                // Plain rules replace each literal occurrence, so there "a+" matches only the two
                // characters "a+".
                text = rule.isRegex ? text.replaceAll(rule.pattern, replacement) : text.replace(rule.pattern, replacement);
            }
        }
        // The whole chapter is one page with index 0, which is why read aloud always sends page
        // index 0.
        pageView.submitPage(new TextPage(0, text));
        if (pendingPos >= 0) {
            // Posted because the page has no layout until the new text is measured; the check is
            // repeated inside since an earlier posted run may already have used the position.
            pageView.post(() -> {
                Layout layout = pageView.getLayout();
                if (pendingPos >= 0 && layout != null) {
                    // The offset is turned into its line and the page is scrolled to that line's
                    // top, e.g. offset 120 in a line starting at 100 makes that line the first one
                    // shown; the reset makes the position apply only once.
                    pageView.scrollTo(0, layout.getLineTop(layout.getLineForOffset(pendingPos)));
                    pendingPos = -1;
                }
            });
        }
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
        // All three values are kept so the timer dialog reopens with them, but only minute
        // schedules anything.
        sleepMinute = minute;
        sleepChapter = chapter;
        sleepEpisodes = episodes;
        // Any earlier timer is cancelled first, so at most one is pending.
        sleepHandler.removeCallbacks(sleepTask);
        if (minute > 0) {
            // The long literal keeps the product from overflowing int; e.g. 45 minutes posts the
            // close after 2,700,000 ms.
            sleepHandler.postDelayed(sleepTask, minute * 60_000L);
        }
    }

    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.book_read, menu);
        // Shown only while the "manga" fragment exists, that is, for image books.
        menu.findItem(R.id.menu_manga_config).setVisible(getSupportFragmentManager().findFragmentByTag("manga") != null);
        return super.onCompatCreateOptionsMenu(menu);
    }

    @Override
    public boolean onCompatOptionsItemSelected(MenuItem item) {
        // Taken from the session's current book, which may differ from this screen's book or be
        // null; the items below pass it on as it is.
        String bookUrl = BookSessionHolder.currentBook == null ? null : BookSessionHolder.currentBook.getBookUrl();
        if (item.getItemId() == R.id.menu_catalog) {
            // Catalog and in-book search share chapterPicker, so a chapter picked in either comes
            // back as "index" and opens.
            chapterPicker.launch(new Intent(this, TocActivity.class).putExtra("bookUrl", bookUrl));
        } else if (item.getItemId() == R.id.menu_search_content) {
            chapterPicker.launch(new Intent(this, SearchContentActivity.class).putExtra("bookUrl", bookUrl));
        } else if (item.getItemId() == R.id.menu_book_memo) {
            new MemoDialog().show(getSupportFragmentManager(), "bookMemo");
        } else if (item.getItemId() == R.id.menu_highlight_style) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HighlightStyleFragment(), "highlightStyle")
                    .addToBackStack(null).commit();
        } else if (item.getItemId() == R.id.menu_content_edit) {
            // The editor gets the title, URL and index of the chapter in view; with no stored
            // chapter row nothing opens.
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
        } else if (item.getItemId() == R.id.menu_bookmark && bookUrl != null) {
            // A new bookmark at the first line shown on the page.
            Bookmark bookmark = new Bookmark();
            bookmark.time = System.currentTimeMillis();
            bookmark.bookUrl = bookUrl;
            bookmark.chapterIndex = BookSessionHolder.durChapterIndex;
            BookChapter chapter = AppDatabaseProvider.get().chapterDao().getChapter(bookmark.chapterIndex, bookUrl);
            bookmark.chapterName = chapter == null ? "" : chapter.getTitle();
            Layout layout = pageView.getLayout();
            // Before the page has a layout, the position and text are left unset.
            if (layout != null) {
                // The line at the current scroll offset is the first line shown; its start offset
                // is the same kind of position upContent scrolls to for a picked bookmark.
                int line = layout.getLineForVertical(pageView.getScrollY());
                bookmark.chapterPos = layout.getLineStart(line);
                bookmark.bookText = layout.getText().subSequence(bookmark.chapterPos, layout.getLineEnd(line)).toString().trim();
            }
            BookmarkDialog.newInstance(bookmark, true).show(getSupportFragmentManager(), "bookmarkDialog");
        } else if (item.getItemId() == R.id.menu_read_aloud) {
            // While reading aloud a tap pauses it, and the next goes on from there.
            if (readAloudPos < 0) {
                // A start is fixed only when none is kept: the start of the first line shown, or 0
                // when the page has no layout.
                Layout layout = pageView.getLayout();
                readAloudPos = layout == null ? 0 : layout.getLineStart(layout.getLineForVertical(pageView.getScrollY()));
            }
            // Flipped locally at once; the "readAloudPlaying" observer may set it again when
            // playback reports its state.
            readingAloud = !readingAloud;
            Bundle result = new Bundle();
            result.putInt("pageIndex", 0);
            result.putInt("startPos", readAloudPos);
            result.putBoolean("play", readingAloud);
            // Sent under the same key the listener in onCreate waits on, so it reaches the read
            // aloud dispatcher.
            getSupportFragmentManager().setFragmentResult("readAloud", result);
        } else if (item.getItemId() == R.id.menu_timer) {
            MultiTypeHelper.createTimerDialog(sleepMinute, sleepChapter, sleepEpisodes).show(getSupportFragmentManager(), "timerDialog");
        } else if (item.getItemId() == R.id.menu_manga_config) {
            ((MangaReaderFragment) getSupportFragmentManager().findFragmentByTag("manga")).showMangaConfig();
        } else if (item.getItemId() == R.id.menu_highlight_rule) {
            List<HighlightRule> rules = AppDatabaseProvider.get().highlightRuleDao().getAll();
            chooseRule(R.string.highlight_rule, rules.stream().map(rule -> rule.pattern).toList(), index -> {
                // Index -1 from chooseRule opens an empty dialog for a new rule; for a stored rule
                // its id is added to the dialog's arguments, and requireArguments throws if the
                // dialog was made without any.
                HighlightRuleDialog dialog = MultiTypeHelper.newHighlightRuleDialog(null, "", null, null, 12);
                if (index >= 0) {
                    dialog.requireArguments().putLong("id", rules.get(index).id);
                }
                dialog.show(getSupportFragmentManager(), "highlightRuleDialog");
            });
        } else if (item.getItemId() == R.id.menu_replace_rule && book != null) {
            // New rules start with id 0 and the book's name, stored ones open by id; the result
            // returns through replaceEditor, which reloads the rules.
            chooseRule(R.string.replace_rule, replaceRules.stream().map(rule -> rule.pattern).toList(), index -> replaceEditor.launch(index < 0
                    ? CommonHelper.newReplaceEditIntent(this, 0, null, book.getName(), 6)
                    : CommonHelper.newReplaceEditIntent(this, replaceRules.get(index).id, null, null, 20)));
        } else if (item.getItemId() == R.id.menu_change_source && BookSessionHolder.currentBook != null) {
            SourceAdapter.newInstance(BookSessionHolder.currentBook.getName(), BookSessionHolder.currentBook.getAuthor()).show(getSupportFragmentManager(), "changeSource");
        } else {
            return super.onCompatOptionsItemSelected(item);
        }
        return true;
    }

    /** The plainest chooser of a rule: "New rule" gives -1, a stored rule (by its pattern) its index. */
    private void chooseRule(int title, List<String> patterns, IntConsumer open) {
        // Copied before "New rule" goes on top, so the caller's list is untouched and every stored
        // pattern moves down one place.
        List<String> items = new ArrayList<>(patterns);
        items.add(0, getString(R.string.new_rule));
        SelectorDialogs.selector(this, getString(title), items, (dialog, which) -> {
            // The shift is undone here: with patterns ["a", "b"], a tap on "b" gives which 2 and
            // index 1, while "New rule" gives -1.
            open.accept(which - 1);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // elapsedRealtime counts from boot and is not thrown off when the wall clock is changed.
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without a book nothing is recorded.
        if (book != null) {
            saveReadRecord();
        }
    }

    /** Adds the time since the page was shown to this device's reading record of the book. */
    private void saveReadRecord() {
        // A missing author becomes "", so the lookup and a new record use the same key.
        String author = book.getAuthor() == null ? "" : book.getAuthor();
        ReadRecord record = AppDatabaseProvider.get().readRecordDao().find(DeviceInfo.deviceId(), book.getName(), author);
        if (record == null) {
            record = new ReadRecord();
            record.deviceId = DeviceInfo.deviceId();
            record.bookName = book.getName();
            record.author = author;
        }
        // E.g. shown at 10,000 ms and paused at 70,000 ms adds 60,000 ms to readTime.
        record.readTime += SystemClock.elapsedRealtime() - resumedAt;
        // lastRead is wall-clock time, unlike the span added above.
        record.lastRead = System.currentTimeMillis();
        AppDatabaseProvider.get().readRecordDao().insert(record);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending close is dropped so finish is not posted to a screen that is already gone.
        sleepHandler.removeCallbacks(sleepTask);
        // Cleared only if the session still holds this screen's callback; a newer reading screen
        // may have put its own there, and clearing that one would stop its updates.
        if (BookSessionHolder.callBack == contentCallback) {
            BookSessionHolder.callBack = null;
        }
    }
}
