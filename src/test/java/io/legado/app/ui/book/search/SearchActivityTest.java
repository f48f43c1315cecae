/*
 * Searches with two stored book sources against a local HTTP server, with the activity limited to
 * source "a". The server records each request path and answers with the query it got. The test
 * checks that only "a" was asked, that the result row shows the key, and that the found book is
 * stored with origin "a".
 */
package io.legado.app.ui.book.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.service.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The name is set to the url, so each source is identified by one short string.
     */
    private static BookSource source(String url, String searchUrl) {
        BookSource source = new BookSource();
        source.bookSourceUrl = url;
        source.bookSourceName = url;
        source.searchUrl = searchUrl;
        return source;
    }

    @Test
    public void searchRunsTheSourcesSearchUrlForTheKeyAndListsWhatItStored() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // The handler runs on the server's threads, so paths go into a thread-safe list.
        HttpServer server = TestServer.start(exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            TestServer.reply(exchange, 200, ("found " + exchange.getRequestURI().getQuery()).getBytes());
        });
        // In each searchUrl, {{key}} is where the search word goes, so a search for "Winter" sends
        // "/a?q=Winter".
        AppDatabaseProvider.get().getBookSourceDao().insert(source("a", TestServer.url(server, "/a?q={{key}}")),
                source("b", TestServer.url(server, "/b?q={{key}}")));
        // The sourceUrl extra narrows the search to source "a". That is why the final check
        // expects just "/a".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("sourceUrl", "a");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("Winter", true);
        TestServer.waitFor(() -> activity.list.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes UNSPECIFIED sizes; the layout then creates the rows that getChildAt
        // needs.
        activity.list.measure(0, 0);
        activity.list.layout(0, 0, 400, 800);
        assertEquals("Winter", ((TextView) activity.list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The found book is stored with its source's url as origin.
        assertEquals("a", AppDatabaseProvider.get().getSearchBookDao().search("Winter").get(0).origin);
        assertEquals(List.of("/a"), asked);
        server.stop(0);
    }
}
