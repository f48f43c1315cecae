/*
 * Runs the chapter download path end to end. The audio player's download dialog selects chapters 2
 * to 3 of a stored book, and the service intent it starts is fed to CacheBookService. The service
 * fetches those chapters from a local HTTP server that replies with each request path.
 * ChapterLoader must then return the fetched text for the chosen chapters and nothing for chapter
 * 1.
 */
package io.legado.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.lazy.ChapterLoader;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.ui.book.audio.AudioPlayActivity;

@RunWith(RobolectricTestRunner.class)
public class CacheBookServiceTest {

    @Test
    public void theDownloadDialogsRangeIsFetchedFromTheSourceAndStored() throws Exception {
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                ("text of " + exchange.getRequestURI().getPath()).getBytes()));
        Book book = new Book("book1");
        book.origin = TestServer.url(server, "/book/");
        AppDatabaseProvider.get().bookDao().insert(book);
        BookChapter[] chapters = new BookChapter[3];
        for (int i = 0; i < 3; i++) {
            // Chapters 0 and 1 get relative URLs c0 and c1, expected to resolve against the book's
            // origin, /book/. Chapter 2 gets an absolute URL on another path, expected to be
            // fetched as given.
            chapters[i] = new BookChapter("Chapter " + i, i == 2 ? TestServer.url(server, "/other/2") : "c" + i, false);
            chapters[i].setBookUrl("book1");
            chapters[i].index = i;
        }
        AppDatabaseProvider.get().chapterDao().insert(chapters);

        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class).setup().get();
        AlertDialog dialog = activity.showDownloadDialog(book, 3);
        ((EditText) dialog.findViewById(R.id.edit_start)).setText("2");
        ((EditText) dialog.findViewById(R.id.edit_end)).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // The intent the dialog started is replayed into a service built by Robolectric, because
        // Robolectric does not run started services by itself.
        CacheBookService service = Robolectric.buildService(CacheBookService.class, started).create().startCommand(0, 1).get();

        // The service stopping itself marks the end of the download, so the content checks run
        // only after all fetches are done.
        TestServer.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertNull(ChapterLoader.INSTANCE.getContent(book, chapters[0]));
        assertEquals("text of /book/c1", ChapterLoader.INSTANCE.getContent(book, chapters[1]));
        assertEquals("text of /other/2", ChapterLoader.INSTANCE.getContent(book, chapters[2]));
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
    }
}
