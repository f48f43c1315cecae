/*
 * Robolectric tests for DispatchRunnable, each wrapping a different target (a catalog dialog, a
 * bookshelf, a code editor, a book info screen or a ScrollView) with two int arguments. The
 * runnable is either posted to a view and the main looper idled, or its run method is called
 * directly. Each test then checks the target's fields, stored arguments, toasts or scroll
 * position.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;


import androidx.fragment.app.FragmentActivity;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bookshelf.BookshelfFragment;
import catalog.CatalogDialog;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.code.CodeEditActivity;
import io.legado.app.ui.book.info.BookInfoActivity;
import database.AppDatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void catalogJumpScrollsToAndHighlightsTheChapter() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CatalogDialog dialog = new CatalogDialog();
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "catalog").commitNow();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 60; i++) titles.add("Chapter " + i);
        dialog.setChapters(titles);
        // Posting and then idling runs the jump on the main thread. The list must be measured and
        // laid out before findFirstVisibleItemPosition can report 40.
        dialog.getList().post(new DispatchRunnable(dialog, 40, 1));
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getList().measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        dialog.getList().layout(0, 0, 300, 300);
        assertEquals(40, dialog.getListAdapter().highlightPosition);
        assertEquals(40, dialog.getListLayoutManager().findFirstVisibleItemPosition());

        // Position 99 is past the 60 chapters, so the jump is ignored and the highlight stays on
        // 40.
        new DispatchRunnable(dialog, 99, 1).run();
        assertEquals(40, dialog.getListAdapter().highlightPosition);
    }

    @Test
    public void bookshelfSortIsStoredAndApplied() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        BookshelfFragment shelf = new BookshelfFragment();
        shelf.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        // Idles and sleeps five times in 100 ms steps, giving the fragment's startup loading time
        // to settle before the test supplies its own books.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        shelf.showBooks(Arrays.asList(book("/1", "Cedar", "Bo"), book("/2", "Aspen", "Cy"), book("/3", "Birch", "Al")));

        // Sort 1 orders by name: Aspen /2, Birch /3, Cedar /1. The choice is also stored in the
        // fragment's arguments.
        new DispatchRunnable(shelf, 1, 10).run();
        assertEquals(1, shelf.requireArguments().getInt("bookSort"));
        assertEquals(Arrays.asList("/2", "/3", "/1"), urls(shelf.books));

        // The sort is set before the new list arrives, so showBooks applies it to later lists too.
        // Sort 2 orders by author: Al /3, Bo /1, Di /4.
        new DispatchRunnable(shelf, 2, 10).run();
        shelf.showBooks(Arrays.asList(book("/4", "Alder", "Di"), book("/1", "Cedar", "Bo"), book("/3", "Birch", "Al")));
        assertEquals(2, shelf.requireArguments().getInt("bookSort"));
        assertEquals(Arrays.asList("/3", "/1", "/4"), urls(shelf.books));
    }

    @Test
    public void codeEditorReadFailureToastsOncePerRead() {
        CodeEditActivity activity = Robolectric.buildActivity(CodeEditActivity.class).setup().get();
        // Simulates a read in flight. Running twice with the same token shows that only the first
        // call counts: it clears reading, bumps the token and shows one toast. The second call
        // then carries a stale token.
        activity.reading = true;
        activity.pendingContent = "x";
        int token = activity.readToken;
        new DispatchRunnable(activity, token, 4).run();
        new DispatchRunnable(activity, token, 4).run();
        assertFalse(activity.reading);
        assertEquals(token + 1, activity.readToken);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.safe_code_editor_read_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookInfoRefreshesOnlyForTheLatestLoad() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("bookUrl", "/books/r.txt");
        BookInfoActivity activity = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        assertNull(activity.book);
        AppDatabaseProvider.get().bookDao().insert(new Book("/books/r.txt"));
        // Only a runnable whose token matches loadToken may load the book, so token 1 is ignored
        // and token 2 loads it.
        activity.loadToken = 2;
        new DispatchRunnable(1, activity, 5).run();
        assertNull(activity.book);
        new DispatchRunnable(2, activity, 5).run();
        assertEquals("/books/r.txt", activity.book.getBookUrl());
    }

    @Test
    public void scrollRestoreMovesTheScrollView() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ScrollView scroll = new ScrollView(activity);
        View content = new View(activity);
        // The 5000 px child gives the ScrollView room to reach 700, and the idle lays it out
        // first.
        content.setMinimumHeight(5000);
        scroll.addView(content);
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchRunnable(scroll, 700, 7).run();
        assertEquals(700, scroll.getScrollY());
    }

    /**
     * Builds a book with only the URL, name and author that the sort checks read.
     */
    private static Book book(String url, String name, String author) {
        Book book = new Book(url);
        book.setName(name);
        book.setAuthor(author);
        return book;
    }

    /**
     * Reduces books to their URLs so order comparisons stay short.
     */
    private static List<String> urls(List<Book> books) {
        List<String> urls = new ArrayList<>();
        for (Book b : books) urls.add(b.getBookUrl());
        return urls;
    }
}
