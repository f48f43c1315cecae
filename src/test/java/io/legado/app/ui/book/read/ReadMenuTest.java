/*
 * Each test opens a ReadBookActivity on a three-chapter book stored in @Before and drives one
 * entry of the read menu. The entries are the catalog, bookmarks, content search, memo, highlight
 * style, content edit, read aloud and replace rules. Chapter texts are cached in
 * BookSessionHolder's contents map, keyed by chapter index, and BookSessionHolder also holds the
 * static durChapterIndex. Because that state outlives one test, setup clears the map and @After
 * waits for the holder's loading jobs to end. The layout helper sizes views to 400 by 800 so list
 * rows and text layouts exist, and returnToReader hands a picker's result back to the reader.
 */
package io.legado.app.ui.book.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding3.BookmarkDialog;
import app.binding3.MemoDialog;
import app.book.BookSessionHolder;
import app.content.ContentEditDialog;
import app.ui.binding2.BookmarkItemBinding;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.Bookmark;
import io.legado.app.service.TTSReadAloudService;
import io.legado.app.ui.book.searchContent.SearchContentActivity;
import io.legado.app.ui.replace.edit.ReplaceEditActivity;
import io.legado.app.ui.book.toc.TocActivity;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The read menu's entries, on a stored book of three chapters. */
@RunWith(RobolectricTestRunner.class)
public class ReadMenuTest {
    /**
     * "fox" appears in chapters 1 and 3 but not 2; the search test relies on that. Chapter 2 is
     * the one bookmarked and edited.
     */
    private static final String[] TEXTS = {"The fox runs home.", "A quiet river.", "The fox sleeps at last."};
    private final Book book = new Book("/books/three.txt");
    private ReadBookActivity reader;

    @Before
    public void storeBook() throws Exception {
        book.setName("Three");
        ReadBookActivityTest.storeBook(book, TEXTS);
        // The contents map is shared, so text loaded or edited by an earlier test would otherwise
        // show up in this one.
        BookSessionHolder.INSTANCE.getContents().clear();
        reader = Robolectric.buildActivity(ReadBookActivity.class,
                new Intent().putExtra("bookUrl", book.getBookUrl())).setup().get();
    }

    /** The chapter loads that a test started end in it, not in the next test. */
    @After
    public void finishLoads() throws Exception {
        // The scope field is private and static, so it is read by reflection, and get(null) needs
        // no instance.
        Field scope = BookSessionHolder.class.getDeclaredField("scope");
        scope.setAccessible(true);
        // The children of the scope's Job are the loads still running; waiting until there are
        // none keeps a late load from landing in the next test.
        Job loads = ((CoroutineScope) scope.get(null)).getCoroutineContext().get(Job.Key);
        await(() -> SequencesKt.none(loads.getChildren()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike the shared await, each round advances the looper clock by 150 ms, so delayed posts
     * run too. It gives up after 100 rounds and then asserts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures exactly 400 by 800 and lays the view out. Without this a RecyclerView has no view
     * holders, so findViewHolderForAdapterPosition returns null, and a TextView may have no Layout
     * for line math.
     */
    private static <T extends View> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        return list;
    }

    /** The picked chapter comes back to the reader, which loads it. */
    private void returnToReader(Activity picker, int chapter) throws InterruptedException {
        ShadowActivity shadow = shadowOf(picker);
        // The picker must have finished itself with a result before that result is handed over.
        assertTrue(picker.isFinishing());
        // This takes the request the reader queued when it opened the picker and delivers the
        // picker's code and data to it.
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
        // String.valueOf makes a missing entry read "null", so the wait only ends once the picked
        // chapter's text is cached.
        await(() -> String.valueOf(BookSessionHolder.INSTANCE.getContents().get(chapter)).contains(TEXTS[chapter]));
        assertEquals(chapter, BookSessionHolder.durChapterIndex);
    }

    /**
     * Peek leaves the started intent queued, so returnToReader can take it later and match the
     * result to it.
     */
    private TocActivity openCatalog() {
        shadowOf(reader).clickMenuItem(R.id.menu_catalog);
        Intent started = shadowOf(reader).peekNextStartedActivityForResult().intent;
        TocActivity toc = Robolectric.buildActivity(TocActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return toc;
    }

    /** A tapped chapter, and then a tapped bookmark, is opened in the reader, the bookmark at its line. */
    @Test
    public void theCatalogJumpsToAChapterOrABookmark() throws Exception {
        TocActivity toc = openCatalog();
        RecyclerView list = laidOut(toc.catalog.getList());
        // The highlight starts on chapter index 0, where the reader opened.
        assertEquals(0, toc.catalog.getListAdapter().highlightPosition);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, toc.catalog.getListAdapter().highlightPosition);
        // Tapping row 2 both moves the highlight and finishes the catalog with chapter index 2.
        returnToReader(toc, 2);

        Bookmark bookmark = new Bookmark();
        bookmark.bookUrl = book.getBookUrl();
        bookmark.chapterIndex = 1;
        // The bookmark position is a character offset into the chapter as shown: "Chapter 2\n" is
        // 10 characters, so the mark sits at the start of the chapter's text.
        bookmark.chapterPos = "Chapter 2\n".length();
        AppDatabaseProvider.get().bookmarkDao().insert(bookmark);
        toc = openCatalog();
        laidOut(toc.bookmarkList).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The page is laid out before the result arrives, so the reader can turn the bookmark's
        // offset into a scroll.
        laidOut(reader.pageView);
        returnToReader(toc, 1);
        await(() -> reader.pageView.getText().toString().contains(TEXTS[1]));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reader.pageView.getLayout().getLineTop(1), reader.pageView.getScrollY());
        assertTrue(reader.pageView.getScrollY() > 0);
    }

    /** A bookmark made on the page is listed in the catalog, where a long tap edits and deletes it. */
    @Test
    public void aBookmarkIsAddedEditedAndDeleted() throws Exception {
        await(() -> reader.pageView.getText().toString().contains(TEXTS[0]));
        // Finds the line where the chapter text starts and scrolls it to the top, so the bookmark
        // is taken from that line.
        int line = laidOut(reader.pageView).getLayout().getLineForOffset(reader.pageView.getText().toString().indexOf(TEXTS[0]));
        reader.pageView.scrollTo(0, reader.pageView.getLayout().getLineTop(line));
        shadowOf(reader).clickMenuItem(R.id.menu_bookmark);
        shadowOf(Looper.getMainLooper()).idle();
        BookmarkDialog dialog = (BookmarkDialog) reader.getSupportFragmentManager().findFragmentByTag("bookmarkDialog");
        assertEquals("Chapter 1", dialog.getBinding().tvChapterName.getText().toString());
        // A new bookmark hides Delete; the same dialog opened on a stored bookmark shows it.
        assertEquals(View.GONE, dialog.getBinding().btnDelete.getVisibility());
        dialog.getBinding().editNote.setText("Foxes");
        dialog.getBinding().btnOk.performClick();

        TocActivity toc = openCatalog();
        View row = laidOut(toc.bookmarkList).findViewHolderForAdapterPosition(0).itemView;
        // Each row's tag holds its binding. bookText is the line taken from the page and
        // contentText is the typed note.
        assertEquals(TEXTS[0], ((BookmarkItemBinding) row.getTag()).bookText.getText().toString());
        assertEquals("Foxes", ((BookmarkItemBinding) row.getTag()).contentText.getText().toString());
        // A long tap opens the same dialog inside the catalog, now on the stored bookmark.
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (BookmarkDialog) toc.getSupportFragmentManager().findFragmentByTag("bookmarkDialog");
        assertEquals(View.VISIBLE, dialog.getBinding().btnDelete.getVisibility());
        dialog.getBinding().editNote.setText("Foxes run");
        dialog.getBinding().btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is fetched again after saving, since the list rebinds its rows.
        row = laidOut(toc.bookmarkList).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Foxes run", ((BookmarkItemBinding) row.getTag()).contentText.getText().toString());
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((BookmarkDialog) toc.getSupportFragmentManager().findFragmentByTag("bookmarkDialog")).getBinding().btnDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete leaves the catalog's bookmark list empty.
        assertEquals(0, toc.bookmarkList.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsAWordInTwoChaptersAndATapOpensOne() throws Exception {
        shadowOf(reader).clickMenuItem(R.id.menu_search_content);
        Intent started = shadowOf(reader).peekNextStartedActivityForResult().intent;
        SearchContentActivity search = Robolectric.buildActivity(SearchContentActivity.class, started).setup().get();
        // Every stored chapter is offered to the search, three in all.
        assertEquals(3, search.viewModel.cacheChapterNames.size());
        EditText field = search.viewBinding().getSearchLayout().getEditText();
        field.setText("fox");
        // The search starts from the keyboard's search action, not from a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two hits, in chapters 1 and 3. Both the list and the total are awaited, as they may
        // update at different times.
        await(() -> search.adapter().items.size() == 2 && search.viewModel.totalCount == 2);
        assertEquals("Results: 2", search.binding().countView.getText().toString());
        // Results keep chapter order, so the second one is prefixed "Chapter 3: ".
        assertTrue(search.adapter().items.get(1).toString().startsWith("Chapter 3: "));
        laidOut(search.binding().list).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping that result returns chapter index 2 to the reader.
        returnToReader(search, 2);
    }

    @Test
    public void theMemoSavesAndShowsAgain() {
        shadowOf(reader).clickMenuItem(R.id.menu_book_memo);
        shadowOf(Looper.getMainLooper()).idle();
        MemoDialog memo = (MemoDialog) reader.getSupportFragmentManager().findFragmentByTag("bookMemo");
        // The same button is tapped before and after typing; the test expects the second tap to
        // store the memo.
        memo.getBinding().editButton.performClick();
        memo.getBinding().editText.setText("Finish by Friday");
        memo.getBinding().editButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is dismissed and opened again, so the label is read from a fresh dialog that
        // loaded the stored memo.
        memo.dismiss();
        shadowOf(reader).clickMenuItem(R.id.menu_book_memo);
        shadowOf(Looper.getMainLooper()).idle();
        memo = (MemoDialog) reader.getSupportFragmentManager().findFragmentByTag("bookMemo");
        assertEquals("Finish by Friday", memo.getBinding().labelView.getText().toString().trim());
    }

    @Test
    public void theStylePanelOpens() {
        shadowOf(reader).clickMenuItem(R.id.menu_highlight_style);
        shadowOf(Looper.getMainLooper()).idle();
        View panel = reader.getSupportFragmentManager().findFragmentByTag("highlightStyle").requireView();
        // The style panel must build at least one channel row.
        assertTrue(((android.view.ViewGroup) panel.findViewById(R.id.ll_channels)).getChildCount() > 0);
    }

    @Test
    public void anEditedChapterShowsTheEdit() throws Exception {
        // The current chapter is set directly to index 1, so the editor opens on TEXTS[1].
        BookSessionHolder.durChapterIndex = 1;
        shadowOf(reader).clickMenuItem(R.id.menu_content_edit);
        shadowOf(Looper.getMainLooper()).idle();
        ContentEditDialog editor = (ContentEditDialog) reader.getSupportFragmentManager().findFragmentByTag("contentEdit");
        // The editor shows only the chapter text, without the title line.
        assertEquals(TEXTS[1], editor.getBinding().contentView.getText().toString());
        editor.getBinding().contentView.setText("A quiet, wide river.");
        editor.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        // endsWith is used because the cached content may start with the title.
        await(() -> String.valueOf(BookSessionHolder.INSTANCE.getContents().get(1)).endsWith("A quiet, wide river."));
    }

    /** Read aloud starts at the paragraph at the top of the scrolled page; a tap pauses it, the next goes on. */
    @Test
    public void readAloudSpeaksTheChapterFromThePagePausesAndGoesOn() {
        // Chapter 1's cache is replaced with a title and two paragraphs, and upContent redraws the
        // page from it.
        BookSessionHolder.INSTANCE.getContents().put(0, "Chapter 1\n" + TEXTS[0] + "\n" + TEXTS[2]);
        reader.upContent();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(reader.pageView).scrollTo(0, reader.pageView.getLayout().getLineTop(1));
        shadowOf(reader).clickMenuItem(R.id.menu_read_aloud);
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric, starting a service only records the intent. The test builds the
        // service from it and later feeds each new intent to onStartCommand itself, with start ids
        // 1, 2 and 3.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        TTSReadAloudService service = Robolectric.buildService(TTSReadAloudService.class, intent).create().startCommand(0, 1).get();
        // The test engine never reports being ready on its own, so success is delivered by hand.
        shadowOf(service.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The engine is handed the chapter from the page and starts its last paragraph: a tap pauses there.
        for (int task = 0; task < 3; task++) {
            // Single tasks are run instead of idling, so the last paragraph is started but not yet
            // finished when the pause comes.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(java.util.List.of(TEXTS[0], TEXTS[2]), shadowOf(service.textToSpeech).getSpokenTextList());
        shadowOf(reader).clickMenuItem(R.id.menu_read_aloud);
        // The second tap's intent pauses: the pause flag is set and the engine stops, with nothing
        // new spoken.
        service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.pause && shadowOf(service.textToSpeech).isStopped());
        assertEquals(2, shadowOf(service.textToSpeech).getSpokenTextList().size());
        shadowOf(reader).clickMenuItem(R.id.menu_read_aloud);
        service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 3);
        // Resuming speaks the interrupted paragraph again, so TEXTS[2] now appears twice.
        assertEquals(java.util.List.of(TEXTS[0], TEXTS[2], TEXTS[2]), shadowOf(service.textToSpeech).getSpokenTextList());

        // The engine finishes the chapter: the next tap reads again.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(reader).clickMenuItem(R.id.menu_read_aloud);
        // Once the chapter has been spoken, a tap sends "play" again.
        assertEquals("play", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    /** Taps the read menu's item and this row of its rule chooser (0: "New rule"). */
    private void pickRule(int menuId, int row) {
        shadowOf(reader).clickMenuItem(menuId);
        // The chooser is the most recent AlertDialog, and its list row is clicked through the
        // shadow.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(ViewGroup editor) {
        // The save control is taken to be the editor root's last child.
        editor.getChildAt(editor.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor opened from the chooser saves the rule, and the reader shows the page changed by it. */
    private ReplaceEditActivity editReplaceRule(int row, String pattern, String replacement) {
        pickRule(R.id.menu_replace_rule, row);
        ReplaceEditActivity editor = Robolectric.buildActivity(ReplaceEditActivity.class,
                shadowOf(reader).peekNextStartedActivityForResult().intent).setup().get();
        editor.patternEdit.setText(pattern);
        editor.replacementEdit.setText(replacement);
        save(editor.getBinding().root);
        shadowOf(reader).receiveResult(shadowOf(reader).getNextStartedActivityForResult().intent,
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        return editor;
    }

    @Test
    public void aReplaceRuleMadeInTheReaderChangesThePageAndItsChangeFollows() throws Exception {
        await(() -> reader.pageView.getText().toString().contains(TEXTS[0]));
        // A new rule opened from the reader has its scope filled with the book's name, "Three".
        assertEquals("Three", editReplaceRule(0, "fox", "cat").scopeEdit.getText().toString());
        await(() -> reader.pageView.getText().toString().contains("The cat runs home."));
        // Row 1 is the rule saved above. Its editor keeps the pattern "fox", and only the
        // replacement changes to "owl".
        assertEquals("fox", editReplaceRule(1, "fox", "owl").patternEdit.getText().toString());
        await(() -> reader.pageView.getText().toString().contains("The owl runs home."));
        // Editing replaced the rule in the reader's list instead of adding a second one.
        assertEquals(1, reader.replaceRules.size());
    }
}
