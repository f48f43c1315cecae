/*
 * Robolectric tests for the book source list screen, driving it the way a user would. Each test
 * seeds the app database, starts the activity, waits for the list fragment to load, lays the list
 * out by hand and clicks a row to open its menu. The first test checks the menu's labels, moves a
 * source to the top, follows the search, login and edit entries to the activity each one starts,
 * and deletes a source through a confirmation dialog. The second runs the check entry against a
 * local HTTP server and reads each row's pass or fail status. Loading is asynchronous, so every
 * step that waits for data goes through a polling helper.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.service.CheckSourceService;
import io.legado.app.service.TestServer;
import io.legado.app.ui.book.search.SearchActivity;
import io.legado.app.ui.book.source.edit.BookSourceEditActivity;
import io.legado.app.ui.book.source.manage.BookSourceActivity;
import io.legado.app.ui.login.SourceLoginActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import sources.SourceListAdapter;
import sources.SourceListFragment;

@RunWith(RobolectricTestRunner.class)
public class BookSourceMenuTest {

    /**
     * Polls up to 200 times with a 20 ms sleep, about four seconds in all, and then asserts once
     * more so that a timeout fails the test. Each pass idles the main looper so that work posted
     * to the main thread, such as adapter updates, actually runs while the test waits.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachMenuItemReachesItsTarget() throws Exception {
        // The customOrder values 0 and 1 put A before B, and the "To top" step below depends on B
        // starting in second place.
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL(
                "insert into book_sources (bookSourceUrl, bookSourceName, customOrder, enabled, respondTime, lastUpdateTime) values ('https://a.test', 'A', 0, 1, 0, 0), ('https://b.test', 'B', 1, 1, 0, 0)");
        AppCompatActivity activity = Robolectric.buildActivity(BookSourceActivity.class).setup().get();
        SourceListFragment fragment = (SourceListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        RecyclerView list = (RecyclerView) fragment.getView();
        // Nothing else drives layout here, so the list is measured and laid out explicitly to bind
        // rows to child views before getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Child 1 is source B, the second row in customOrder.
        View row = list.getChildAt(1);
        row.performClick();
        assertEquals(Arrays.asList("Search", "Delete", "Refresh", "Log in", "To top", "Edit", "Check"), Arrays.asList(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).stream().map(Object::toString).collect(Collectors.toList()));
        // Menu entries are located by their lowercase key in SourceListAdapter.MENU rather than by
        // position, so the clicks still work if the labels asserted above change order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SourceListAdapter.MENU.indexOf("top"));
        waitFor(() -> fragment.adapter.getItem(0).bookSourceUrl.equals("https://b.test"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // After B moves to the top the list is laid out again, so child 0 is now B's row.
        row = list.getChildAt(0);
        // The two arrays run in parallel: index i pairs a menu key with the activity it must
        // start.
        String[] targets = {"search", "login", "edit"};
        Class<?>[] screens = {SearchActivity.class, SourceLoginActivity.class, BookSourceEditActivity.class};
        for (int i = 0; i < targets.length; i++) {
            row.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SourceListAdapter.MENU.indexOf(targets[i]));
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The search and edit screens receive the source URL under "sourceUrl" and the login
            // screen under "key". In every case it must be B's URL.
            String key = i == 0 ? started.getStringExtra("sourceUrl") : i == 1 ? started.getStringExtra("key") : started.getStringExtra("sourceUrl");
            assertEquals("https://b.test", key);
        }
        row.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SourceListAdapter.MENU.indexOf("delete"));
        // Choosing delete only opens a confirmation, so B must still be in the database until the
        // positive button is pressed.
        assertNotNull(AppDatabaseProvider.get().bookSourceDao().getPart("https://b.test"));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the database row and the adapter are awaited, because the list updates some time
        // after the delete, and A must survive it.
        waitFor(() -> AppDatabaseProvider.get().bookSourceDao().getPart("https://b.test") == null);
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertNotNull(AppDatabaseProvider.get().bookSourceDao().getPart("https://a.test"));
    }

    @Test
    public void checkMarksOneGoodAndOneFailingSource() throws Exception {
        // The server answers 200 only for the "/ok" path and 500 for any other path, so the
        // searchUrl of each source decides whether it passes or fails.
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, exchange.getRequestURI().getPath().equals("/ok") ? 200 : 500, "r".getBytes()));
        try {
            // The two sources use different base URLs, "/" and "/b", so they are separate rows.
            // Bad's customOrder of 1 keeps it in the second row.
            BookSource good = new BookSource(TestServer.url(server, "/"), null);
            good.bookSourceName = "Good";
            good.searchUrl = TestServer.url(server, "/ok");
            BookSource bad = new BookSource(TestServer.url(server, "/b"), null);
            bad.bookSourceName = "Bad";
            bad.customOrder = 1;
            bad.searchUrl = TestServer.url(server, "/bad");
            AppDatabaseProvider.get().getBookSourceDao().insert(good, bad);
            AppCompatActivity activity = Robolectric.buildActivity(BookSourceActivity.class).setup().get();
            SourceListFragment fragment = (SourceListFragment) activity.getSupportFragmentManager().getFragments().get(0);
            waitFor(() -> fragment.adapter.getItemCount() == 2);
            RecyclerView list = (RecyclerView) fragment.getView();
            // For each row the test opens the menu, picks check and then starts the recorded
            // service itself, because Robolectric only records the started intent. It waits for
            // that job to finish before moving to the next row.
            for (int i = 0; i < 2; i++) {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 1000);
                list.getChildAt(i).performClick();
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SourceListAdapter.MENU.indexOf("check"));
                Intent started = shadowOf(activity.getApplication()).getNextStartedService();
                CheckSourceService service = Robolectric.buildService(CheckSourceService.class, started).create().startCommand(0, 1).get();
                TestServer.waitFor(() -> service.isJobCompleted);
            }
            // Each row's text combines the name and the status. Bad's text only has to start with
            // the failure reason caused by the 500 reply.
            TestServer.waitFor(() -> ((TextView) list.getChildAt(1)).getText().toString().startsWith("Bad · FAILED: search: HTTP 500"));
            assertEquals("Good · PASSED", ((TextView) list.getChildAt(0)).getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
