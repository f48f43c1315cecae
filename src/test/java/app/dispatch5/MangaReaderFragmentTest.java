/*
 * Seeds a manga book (type 2) with one chapter and its cached content straight into the database
 * and files. It then opens the book the way a user would, through BookInfoActivity into
 * ReadBookActivity. The first test checks the page list, the footer, the long-press menu, and that
 * the footer config persists when the book is opened again. The second serves chapter reviews from
 * a local HttpServer and checks paging and the failure text. insertBook must run before open(),
 * since the reader loads book "m1".
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.binding2.MangaConfigFragment;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.BookSource;
import io.legado.app.service.TestServer;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.read.ReadBookActivity;

@RunWith(RobolectricTestRunner.class)
public class MangaReaderFragmentTest {

    private static ReadBookActivity open() {
        // The reader is never started directly: readBook() on the info screen starts it, and the
        // started intent is replayed so the reader gets the same extras as in the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("bookUrl", "m1");
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        info.readBook();
        ReadBookActivity reader = Robolectric.buildActivity(ReadBookActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // Idling lets the reader finish loading the chapter before callers look up its views or
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    private static void insertBook(String origin) throws Exception {
        // Clears the private static "database" field by reflection, before any get() call in the
        // test, so the rows below go into a database this test sets up.
        Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        // The origin parameter ties the book to a source; the first test passes "" so the book has
        // none.
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("insert into books (bookUrl, name, author, `group`, type, origin) values ('m1', 'Comic', 'Ann', 0, 2, ?)", new Object[]{origin});
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("insert into chapters (title, url, isVolume, bookUrl, `index`) values ('Ch 1', 'c1', 0, 'm1', 0)");
        // The cached chapter file sits under book_cache/ in a folder named by the book URL's
        // hashCode, and is named by the chapter index (0).
        File content = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book_cache/" + "m1".hashCode() + "/0.txt");
        content.getParentFile().mkdirs();
        // Two img tags give two pages. The second has an extra class attribute, and the count of 2
        // shows it is still found.
        Files.writeString(content.toPath(), "<img src=\"file:///p1.png\">\n<img class=\"x\" src=\"file:///p2.png\">");
    }

    @Test
    public void aMangaBookShowsItsPagesAndItsFooterConfigIsChangedAndKept() throws Exception {
        insertBook("");
        ReadBookActivity reader = open();
        RecyclerView pages = reader.findViewById(R.id.recycler_view);
        assertEquals(2, pages.getAdapter().getItemCount());
        TextView footer = reader.findViewById(R.id.tv_footer);
        // The footer shows the chapter title "Ch 1".
        assertEquals("Ch 1", footer.getText().toString());

        // A long tap on the pages brings the menu back.
        reader.onMenuAction();
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no ACTION_UP. Advancing the looper one second lets the
        // long-press timeout fire, and the press is what makes the menu visible.
        pages.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, reader.readMenu.getVisibility());

        shadowOf(reader).clickMenuItem(R.id.menu_manga_config);
        MangaReaderFragment manga = (MangaReaderFragment) reader.getSupportFragmentManager().findFragmentByTag("manga");
        // The config child fragment is added by a pending transaction on the menu click, so it has
        // to be executed before findFragmentByTag can see it.
        manga.getChildFragmentManager().executePendingTransactions();
        View config = ((MangaConfigFragment) manga.getChildFragmentManager().findFragmentByTag("mangaConfig")).requireView();
        config.findViewById(R.id.rb_center).performClick();
        config.findViewById(R.id.rb_hide).performClick();
        // Choosing centre orientation and hide applies at once: after idling, the footer is GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, footer.getVisibility());

        // The database is not reset here, so the second reader reads the saved config: the footer
        // starts hidden and both radio choices come back checked.
        ReadBookActivity again = open();
        assertEquals(View.GONE, again.findViewById(R.id.tv_footer).getVisibility());
        shadowOf(again).clickMenuItem(R.id.menu_manga_config);
        MangaReaderFragment manga2 = (MangaReaderFragment) again.getSupportFragmentManager().findFragmentByTag("manga");
        manga2.getChildFragmentManager().executePendingTransactions();
        View view = ((MangaConfigFragment) manga2.getChildFragmentManager().findFragmentByTag("mangaConfig")).requireView();
        assertEquals(R.id.rb_center, ((RadioGroup) view.findViewById(R.id.rg_footer_orientation)).getCheckedRadioButtonId());
        assertEquals(R.id.rb_hide, ((RadioGroup) view.findViewById(R.id.rg_footer)).getCheckedRadioButtonId());
        assertFalse(manga2.footerConfig.getFooterOrientation() == 0);
        assertTrue(manga2.footerConfig.getHideFooter());
    }

    /** The chapter's reviews come from its source's review address; the "more replies" row adds the next page; a failure shows. */
    @Test
    public void theReviewsOfTheChapterAreListedMoreAreAddedAndAFailureShows() throws Exception {
        // Records the query of every review request in arrival order; /gone requests answer 404
        // and are not recorded.
        List<String> asked = new ArrayList<>();
        HttpServer server = TestServer.start(exchange -> {
            if (exchange.getRequestURI().getPath().equals("/gone")) {
                TestServer.reply(exchange, 404, new byte[0]);
                return;
            }
            asked.add(exchange.getRequestURI().getQuery());
            // Page 1 returns one comment plus a type-1 row with replyCount 1, which is the "more
            // replies" row. Any other page returns Bob's reply to Ann.
            TestServer.reply(exchange, 200, (exchange.getRequestURI().getQuery().endsWith("page=1")
                    ? "[{\"name\": \"Ann\", \"content\": \"Nice\"}, {\"type\": 1, \"replyCount\": 1}]"
                    : "[{\"name\": \"Bob\", \"content\": \"ok\", \"isReply\": true, \"replyToName\": \"Ann\"}]").getBytes());
        });
        try {
            insertBook("http://127.0.0.1/s");
            BookSource source = new BookSource("http://127.0.0.1/s", null);
            // The template's {{url}} and {{page}} are filled with the chapter url and page number,
            // giving "chapter=c1&page=1" and then page=2.
            source.reviewUrl = TestServer.url(server, "/reviews?chapter={{url}}&page={{page}}");
            AppDatabaseProvider.get().getBookSourceDao().insert(source);
            MangaReaderFragment manga = (MangaReaderFragment) open().getSupportFragmentManager().findFragmentByTag("manga");
            // The first page gives two rows: Ann's comment and the more row.
            TestServer.waitFor(() -> manga.getReviewAdapter().getItemCount() == 2);
            RecyclerView rows = manga.requireView().findViewById(R.id.rv_review);
            rows.measure(0, 0);
            // Measuring and laying out makes the RecyclerView create its children, so
            // getChildAt(1) is the more row.
            rows.layout(0, 0, 1080, 1920);
            rows.getChildAt(1).performClick();
            // Loading page 2 replaces the more row with Bob's reply, so the count stays 2;
            // isLoading going false marks that the load finished.
            TestServer.waitFor(() -> manga.getReviewAdapter().getItemCount() == 2 && !manga.isLoading);
            assertEquals(List.of("chapter=c1&page=1", "chapter=c1&page=2"), asked);
            assertEquals("Ann", manga.getReviewAdapter().getItem(0).getName());
            assertEquals("Bob", manga.getReviewAdapter().getItem(1).getName());

            // A first page that fails shows why in the empty view.
            source.reviewUrl = TestServer.url(server, "/gone");
            // Inserted again under the same source url; the reopened reader then requests /gone,
            // which fails with 404.
            AppDatabaseProvider.get().getBookSourceDao().insert(source);
            MangaReaderFragment failed = (MangaReaderFragment) open().getSupportFragmentManager().findFragmentByTag("manga");
            TestServer.waitFor(() -> !failed.isLoading);
            // A failed first page puts the requested URL into the empty view and shows it.
            assertEquals(source.reviewUrl, failed.getBinding().emptyView.getText().toString());
            assertEquals(View.VISIBLE, failed.getBinding().emptyView.getVisibility());
        } finally {
            // Stopping in finally frees the server even when an assertion fails; 0 means no wait
            // for open exchanges.
            server.stop(0);
        }
    }
}
