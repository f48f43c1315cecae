/*
 * Exercises source checking in two ways. The first test starts CheckSourceService for three stored
 * book sources against a local server, then checks the status and summary written back, the
 * in-memory result for a source edited mid-check, the progress notification and the self-stop. The
 * second test drives SourceCheckCoroutine directly to show that a request with a stale id is
 * ignored and that an empty key clears results. CheckOptions.includeErrorComment is static, so
 * tearDown resets it and stops the server to keep later tests unaffected.
 */
package io.legado.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.service.task.SourceCheckCoroutine;
import check.CheckOptions;
import check.CheckResultStore;
import check.CheckStatus;
import dao.BookSourceDao;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.SearchBook;
import session.CheckSession;

@RunWith(RobolectricTestRunner.class)
public class CheckSourceServiceTest {
    /**
     * Kept in a field so tearDown can stop it even when an assertion fails partway.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        CheckOptions.includeErrorComment = false;
    }

    private static BookSource source(String url, String searchUrl) {
        BookSource source = new BookSource();
        source.bookSourceUrl = url;
        source.bookSourceName = url;
        source.searchUrl = searchUrl;
        // lastUpdateTime 1 is the baseline that the server handler raises to 2 for "changed" while
        // its check is running.
        source.lastUpdateTime = 1;
        return source;
    }

    @Test
    public void checksEachSourceStoresResultsAndStops() throws Exception {
        AppDatabaseProvider.get().clearAllTables();
        BookSourceDao dao = AppDatabaseProvider.get().getBookSourceDao();
        server = TestServer.start(exchange -> {
            // The handler runs on the server's thread and writes to the same database the service
            // is checking.
            if (exchange.getRequestURI().getPath().equals("/changed")) {
                // The source is edited while its check runs.
                BookSource edited = dao.getBookSource("changed");
                edited.lastUpdateTime = 2;
                dao.update(edited);
            }
            TestServer.reply(exchange, 200, "ok".getBytes());
        });
        // Port 1 on loopback normally refuses connections, so this source's search fails quickly.
        BookSource down = source("down", "http://127.0.0.1:1/search");
        // The expected summary keeps only "invalid: search" from this existing group value.
        down.bookSourceGroup = "invalid: search,novels";
        // With includeErrorComment set, the comment's error line becomes the summary's third part,
        // while "old note" is left out.
        down.bookSourceComment = "old note\n// Error: no result\n";
        dao.insert(source("up", TestServer.url(server, "/search")), down, source("changed", TestServer.url(server, "/changed")));
        CheckOptions.includeErrorComment = true;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckSourceService.class)
                .putExtra(CheckSourceService.EXTRA_SELECT_IDS, new String[]{"up", "down", "changed"});
        CheckSourceService service = Robolectric.buildService(CheckSourceService.class, intent).create().startCommand(0, 1).get();
        // The service fills checkedCount and sets isJobCompleted from its own work, so the test
        // polls rather than idling the looper.
        TestServer.waitFor(() -> service.isJobCompleted);

        assertEquals("PASSED", dao.getBookSource("up").checkStatus);
        assertEquals("", dao.getBookSource("up").checkSummary);
        BookSource failed = dao.getBookSource("down");
        assertEquals("FAILED", failed.checkStatus);
        // Summary parts are joined with " | ". split takes a regex, so the pipe is escaped. For
        // "down" this gives three parts.
        String[] parts = failed.checkSummary.split(" \\| ");
        assertEquals(3, parts.length);
        assertEquals("invalid: search", parts[0]);
        assertTrue(parts[1].startsWith("search: "));
        assertEquals("// Error: no result", parts[2]);
        // The changed source keeps its row; its result is NOT_COMPLETED with the note.
        assertEquals(null, dao.getBookSource("changed").checkStatus);
        assertEquals(CheckStatus.NOT_COMPLETED, CheckResultStore.results.get("changed").status);
        assertTrue(CheckResultStore.messages.get("changed").startsWith("search ok "));

        assertEquals(3, service.checkedCount);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // "(3/3)" is checked count over total, shown once all three sources are done.
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).endsWith("(3/3)"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void searchRestartRunsOnlyTheLatestRequest() throws Exception {
        AppDatabaseProvider.get().clearAllTables();
        SearchBook book = new SearchBook();
        book.bookUrl = "u";
        book.name = "Dune";
        AppDatabaseProvider.get().getSearchBookDao().insert(book);
        CheckSession session = new CheckSession();
        // Setting the gate's current id to 2 makes a coroutine created with id 1 stale.
        session.requestGate.currentId.set(2);
        // The stale request returns false and leaves searchKey at its initial empty value.
        assertEquals(false, new SourceCheckCoroutine(session, 1, "Dune", null).invoke(null, null));
        assertEquals("", session.searchKey);
        // The current id is accepted, so it stores the key, sets hasNewKey and searchId 2. The one
        // stored SearchBook named Dune then appears in results asynchronously.
        assertEquals(true, new SourceCheckCoroutine(session, 2, "Dune", null).invoke(null, null));
        assertTrue(session.hasNewKey);
        assertEquals(2, session.searchId);
        TestServer.waitFor(() -> session.results.getValue() != null && session.results.getValue().size() == 1);
        // Clearing the field clears the search and its results.
        assertEquals(true, new SourceCheckCoroutine(session, 2, "", null).invoke(null, null));
        assertEquals("", session.searchKey);
        TestServer.waitFor(() -> session.results.getValue().isEmpty());
    }
}
