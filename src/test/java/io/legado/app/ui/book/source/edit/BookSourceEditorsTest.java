/*
 * Opens a book source's editor from the source list and drives two of its tools against a local
 * HTTP server. The JS editor must refuse a blank script and store a real one. The debug screen
 * must log a successful search and end the run on a failing one. openEditor starts the server,
 * stores the source, and clicks through the list's row menu to the editor fragment.
 */
package io.legado.app.ui.book.source.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.Editable;
import app.ui.sourceedit.SourceEditFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.service.TestServer;
import io.legado.app.ui.book.source.debug.BookSourceDebugActivity;
import io.legado.app.ui.book.source.manage.BookSourceActivity;
import sources.SourceListAdapter;
import sources.SourceListFragment;

@RunWith(RobolectricTestRunner.class)
public class BookSourceEditorsTest {
    /**
     * Set only by openEditor and stopped after each test, so every test must call openEditor
     * first.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Stores a source that searches the local server, and opens its editor from the source list. */
    private SourceEditFragment openEditor() throws Exception {
        // The server answers 200 only for the query "q=dune" and 500 for any other query, always
        // with the same body.
        server = TestServer.start(exchange -> TestServer.reply(exchange,
                exchange.getRequestURI().getQuery().equals("q=dune") ? 200 : 500, "Dune, F. Herbert".getBytes()));
        // The second argument is the script the JS editor must show first.
        BookSource source = new BookSource(TestServer.url(server, "/"), "function search() {}");
        source.bookSourceName = "Local";
        source.searchUrl = TestServer.url(server, "/search?q={{key}}");
        AppDatabaseProvider.get().getBookSourceDao().insert(source);
        AppCompatActivity list = Robolectric.buildActivity(BookSourceActivity.class).setup().get();
        // The first fragment of the list activity is the source list.
        SourceListFragment fragment = (SourceListFragment) list.getSupportFragmentManager().getFragments().get(0);
        // The list loads asynchronously, so the test waits for the stored source.
        TestServer.waitFor(() -> fragment.adapter.getItemCount() == 1);
        // The fragment's root view is the RecyclerView itself.
        RecyclerView rows = (RecyclerView) fragment.getView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        // The row menu's entries come from SourceListAdapter.MENU, so "edit" is looked up by its
        // index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(SourceListAdapter.MENU.indexOf("edit"));
        Intent edit = shadowOf(list).getNextStartedActivity();
        AppCompatActivity editor = Robolectric.buildActivity(BookSourceEditActivity.class, edit).setup().get();
        return (SourceEditFragment) editor.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void jsEditorSavesTheScriptAndRefusesAnEmptyOne() throws Exception {
        SourceEditFragment fragment = openEditor();
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_edit_js, 0);
        // The JS editor is opened for a result, which is delivered by hand at the end of the test.
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        JsSourceEditActivity js = Robolectric.buildActivity(JsSourceEditActivity.class, open).setup().get();
        assertEquals("function search() {}", js.editor.getText().toString());

        // A script of one space counts as empty.
        js.editor.setText(" ");
        js.toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        // The refusal is awaited through unsavedJs. Then the toast shows, saveState stays READY,
        // and the editor stays open.
        TestServer.waitFor(() -> js.unsavedJs != null);
        assertEquals("The source's script is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(Editable.READY, js.saveState);
        assertFalse(js.isFinishing());

        // A real script is saved, and the editor finishes.
        js.editor.setText("function search(key) { return key; }");
        js.toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        TestServer.waitFor(js::isFinishing);
        // The stored source keeps its name; only mainJs changes.
        BookSource saved = AppDatabaseProvider.get().getBookSourceDao().getBookSource(js.sourceUrl);
        assertEquals("function search(key) { return key; }", saved.mainJs);
        assertEquals("Local", saved.bookSourceName);
        // Handing the JS editor's result back makes the editor fragment take the new script.
        shadowOf(fragment.requireActivity()).receiveResult(open, Activity.RESULT_OK, shadowOf(js).getResultIntent());
        assertEquals(saved.mainJs, ((BookSource) fragment.source).mainJs);
    }

    @Test
    public void debugLogsTheSearchAndAFailureEndsTheRun() throws Exception {
        SourceEditFragment fragment = openEditor();
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_debug_source, 0);
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        BookSourceDebugActivity debug = Robolectric.buildActivity(BookSourceDebugActivity.class, open).setup().get();
        // "dune" gives 200, so the log shows the status line followed by the body.
        debug.searchView.setQuery("dune", true);
        // The run ends when isDebugging turns false; waiting for that is how the test knows the
        // log is complete.
        TestServer.waitFor(() -> !debug.isDebugging);
        String log = debug.logView.getText().toString();
        assertTrue(log, log.contains("HTTP 200\nDune, F. Herbert\n"));

        // Any other key gets 500, which must be logged, shown in a toast, and end with the loading
        // view hidden.
        debug.searchView.setQuery("nothing", true);
        TestServer.waitFor(() -> !debug.isDebugging);
        assertTrue(debug.logView.getText().toString().contains("HTTP 500"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
        assertEquals(View.GONE, debug.binding.loadingView.getVisibility());
    }
}
