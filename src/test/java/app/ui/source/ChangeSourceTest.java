/*
 * Drives the change-source dialog (SourceAdapter with its SourceHolder adapter) against a real
 * database and local HTTP servers. Helpers seed BookSource rows and one cached SearchBook, then
 * attach the dialog and lay its list out so view holders exist. The tests cover the good/bad
 * rating marks and their stored score, and the five-item long-press menu with its effect on source
 * order, editing, enabling and deletion. They also cover searching enabled sources from the reader
 * menu, where a tap switches the book's origin and closes the dialog, and the automation menu item
 * of SourceFragment, whose title, subtitle and rows change while it runs.
 */
package app.ui.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding2.ChangeSourceItemBinding;
import dao.BookSourceDao;
import database.AppDatabaseProvider;
import app.book.BookSessionHolder;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.SearchBook;
import io.legado.app.service.TestServer;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.book.source.edit.JsSourceEditActivity;
import viewholder.SourceItem;

@RunWith(RobolectricTestRunner.class)
public class ChangeSourceTest {
    /**
     * Recreated for every test in setUp, so dialogs and started activities from one test never
     * leak into the next.
     */
    private FragmentActivity activity;
    private BookSourceDao dao;

    @Before
    public void setUp() {
        // Clearing every table keeps sources and search results from earlier tests out of the row
        // counts and the order values asserted below.
        AppDatabaseProvider.get().clearAllTables();
        dao = AppDatabaseProvider.get().getBookSourceDao();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Inserts the source immediately, with its name equal to its URL, and returns it so a test can
     * change fields and write them back with dao.update.
     */
    private BookSource source(String url, int order, String searchUrl) {
        BookSource source = new BookSource();
        source.bookSourceUrl = url;
        source.bookSourceName = url;
        source.customOrder = order;
        source.searchUrl = searchUrl;
        dao.insert(source);
        return source;
    }

    /**
     * Caches one search result from source s1 for Book/Author, so the dialog has a row without any
     * network search. It then opens the dialog and returns its adapter.
     */
    private SourceHolder showDialog() {
        SearchBook book = new SearchBook();
        book.bookUrl = "s1/book";
        book.origin = "s1";
        book.originName = "s1";
        book.name = "Book";
        book.author = "Author";
        AppDatabaseProvider.get().getSearchBookDao().insert(book);
        SourceAdapter dialog = SourceAdapter.newInstance("Book", "Author");
        // commitNow attaches the fragment synchronously, so getView below is already non-null.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "changeSource").commitNow();
        RecyclerView list = (RecyclerView) dialog.getView();
        // Measuring and laying out the list makes it bind rows, which row() needs because
        // findViewHolderForAdapterPosition only finds bound holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return dialog.adapter;
    }

    /**
     * Reaches the list through adapter.host, the dialog that owns the adapter, and returns the
     * binding of the row at that adapter position.
     */
    private static ChangeSourceItemBinding row(SourceHolder adapter, int position) {
        RecyclerView list = (RecyclerView) adapter.host.getView();
        return ((SourceItem) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Reads the score of the first cached Book/Author search result straight from the database
     * rather than from the row's views.
     */
    private static int storedScore() {
        return AppDatabaseProvider.get().getSearchBookDao().getChangeSourceSearch("Book", "Author").get(0).score;
    }

    /**
     * The score is written asynchronously, so after clicking this polls with TestServer.waitFor
     * until the stored value matches. Assertions made after it therefore see the finished write.
     */
    private static void click(View view, int score) throws InterruptedException {
        view.performClick();
        TestServer.waitFor(() -> storedScore() == score);
    }

    /**
     * Traces the score through 1, 0, -1, 0, 1. Tapping a mark sets it and hides the opposite mark,
     * and tapping the same mark again clears the score to 0 and shows both.
     */
    @Test
    public void ratingTogglesTheMarksAndStoresTheScore() throws Exception {
        ChangeSourceItemBinding row = row(showDialog(), 0);
        click(row.ivGood, 1);
        assertEquals(View.GONE, row.ivBad.getVisibility());
        click(row.ivGood, 0);
        assertEquals(View.VISIBLE, row.ivBad.getVisibility());
        click(row.ivBad, -1);
        assertEquals(View.GONE, row.ivGood.getVisibility());
        click(row.ivBad, 0);
        click(row.ivGood, 1);
        assertEquals(View.GONE, row.ivBad.getVisibility());
    }

    /**
     * A long press on the first row opens the source menu, and the adapter keeps that dialog in
     * menuDialog until an item is chosen.
     */
    private AlertDialog openMenu(SourceHolder adapter) {
        row(adapter, 0).getRoot().performLongClick();
        return adapter.menuDialog;
    }

    /**
     * The three order values give worked numbers for the first two menu actions. "To top" leaves
     * s1 at 2, just below the smallest order 3, and the second item leaves it at 10, just above
     * the largest order 9.
     */
    @Test
    public void sourceMenuShowsFiveItemsAndEachActs() {
        source("s1", 5, null);
        source("s2", 3, null);
        source("s3", 9, null);
        SourceHolder adapter = showDialog();
        AlertDialog menu = openMenu(adapter);
        ShadowAlertDialog shadow = shadowOf(menu);
        CharSequence[] items = shadow.getItems();
        assertEquals(5, items.length);
        assertEquals("To top", items[0].toString());
        // The first entry carries no ForegroundColorSpan, while the delete entry checked next is
        // the only one of the two that is coloured.
        assertEquals(0, ((Spanned) items[0]).getSpans(0, 1, ForegroundColorSpan.class).length);
        assertEquals("Delete source", items[4].toString());
        assertEquals(1, ((Spanned) items[4]).getSpans(0, 1, ForegroundColorSpan.class).length);

        shadow.clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(2, dao.getBookSource("s1").customOrder);
        // Choosing an item clears menuDialog, which is why every later action reopens the menu
        // first.
        assertNull(adapter.menuDialog);
        shadowOf(openMenu(adapter)).clickOnItem(1);
        assertEquals(10, dao.getBookSource("s1").customOrder);
        // The third item starts the JavaScript source editor for s1 instead of changing the
        // database.
        shadowOf(openMenu(adapter)).clickOnItem(2);
        assertEquals(JsSourceEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(openMenu(adapter)).clickOnItem(3);
        assertFalse(dao.getBookSource("s1").enabled);
        // Deleting removes s1 from the database and also removes its only row from the open
        // dialog.
        shadowOf(openMenu(adapter)).clickOnItem(4);
        assertNull(dao.getBookSource("s1"));
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void theReaderMenuSearchesTheSourcesAndATapChangesTheBooksSource() throws Exception {
        // One server serves every source. The /none path answers "no match", and any other path
        // answers "found " followed by the query string.
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                (exchange.getRequestURI().getPath().equals("/none") ? "no match" : "found " + exchange.getRequestURI().getQuery()).getBytes()));
        source("s1", 1, TestServer.url(server, "/a?q={{key}}"));
        source("s2", 2, TestServer.url(server, "/b?q={{key}}"));
        source("s3", 3, TestServer.url(server, "/none"));
        // s4 is inserted and then disabled, so the search is expected to leave it out.
        BookSource disabled = source("s4", 4, TestServer.url(server, "/d?q={{key}}"));
        disabled.enabled = false;
        dao.update(disabled);
        Book book = new Book("book1");
        book.setName("Book");
        book.setAuthor("Author");
        book.origin = "s1";
        AppDatabaseProvider.get().bookDao().insert(book);
        // The reader picks up the book through BookSessionHolder, and the same object is later
        // checked for originName.
        BookSessionHolder.currentBook = book;
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        shadowOf(reader).clickMenuItem(R.id.menu_change_source);
        ShadowLooper.idleMainLooper();
        SourceAdapter dialog = (SourceAdapter) reader.getSupportFragmentManager().findFragmentByTag("changeSource");
        // Only two rows are expected from four sources: s3's page answers "no match" and s4 is
        // disabled. Polling is needed because the search runs in the background.
        TestServer.waitFor(() -> dialog.adapter.getItemCount() == 2);
        RecyclerView list = (RecyclerView) dialog.getView();
        // An exact width of 1000 gives the row a real width, so the vertical order of the origin
        // and author views can be compared after layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        ChangeSourceItemBinding second = row(dialog.adapter, 1);
        assertEquals("s2", second.tvOrigin.getText().toString());
        assertEquals("Author", second.tvAuthor.getText().toString());
        assertTrue(second.tvAuthor.getTop() >= second.tvOrigin.getBottom());

        // Tapping the s2 row saves s2 as the book's origin in the database, updates the in-memory
        // book's originName, and dismisses the dialog.
        second.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("s2", AppDatabaseProvider.get().bookDao().getBook("book1").origin);
        assertEquals("s2", book.originName);
        assertFalse(dialog.isAdded());

        // BookInfoActivity finds the same book by its bookUrl extra, and its menu opens the dialog
        // under the same "changeSource" tag, with the book name passed as an argument.
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class,
                new android.content.Intent().putExtra("bookUrl", "book1")).setup().get();
        shadowOf(info).clickMenuItem(R.id.menu_change_source);
        ShadowLooper.idleMainLooper();
        assertEquals("Book", info.getSupportFragmentManager().findFragmentByTag("changeSource").requireArguments().getString("name"));
        server.stop(0);
    }

    /**
     * Source a points at the live server. Source b points at port 1 on the loopback address, where
     * the test starts no server, so automation meets one reachable source and one unreachable
     * source.
     */
    @Test
    public void automationUpdatesTheMenuTitleAndTheList() throws Exception {
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200, "ok".getBytes()));
        source("a", 1, TestServer.url(server, "/a"));
        source("b", 2, "http://127.0.0.1:1/b");
        SourceFragment fragment = new SourceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        SourceFragment.Binding binding = fragment.getBinding();
        TestServer.waitFor(() -> fragment.getAdapter().getItemCount() == 2);
        MenuItem automation = binding.toolbar.getMenu().findItem(R.id.menu_chapter_source_automation);
        assertTrue(automation.isEnabled());

        // While automation runs, the menu item's title switches to the stop wording. It switches
        // back once the view model reports the run is over.
        binding.toolbar.getMenu().performIdentifierAction(R.id.menu_chapter_source_automation, 0);
        assertEquals("Stop automatic change", automation.getTitle().toString());
        TestServer.waitFor(() -> !fragment.getViewModel().isAutomationRunning());
        assertEquals("Automatic change", automation.getTitle().toString());
        // The subtitle reads 2/2 after both sources a and b have been handled.
        assertEquals("2/2", binding.toolbar.getSubtitle().toString());
        binding.recyclerView.measure(0, 0);
        binding.recyclerView.layout(0, 0, 1000, 2000);
        TextView first = (TextView) binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The first row's text is the source name, two spaces and a response time in milliseconds.
        assertTrue(first.getText().toString().matches("a  \\d+ ms"));
        server.stop(0);
    }
}
