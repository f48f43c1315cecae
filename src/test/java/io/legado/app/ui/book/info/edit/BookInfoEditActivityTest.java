/*
 * Edits a stored book from its info screen. BookInfoEditActivity is opened for a result, shows the
 * current name and author, takes a cover picked as an HTTP URL from the local server, and saves.
 * The database is checked before the info screen receives the result, so a failure points either
 * at the save or at the refresh. Finally the info screen shows the new name and loads the new
 * cover.
 */
package io.legado.app.ui.book.info.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import io.legado.app.service.TestServer;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.RobolectricTestRunner;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.info.BookInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class BookInfoEditActivityTest {

    @Test
    public void theEditorShowsTheBookSetsThePickedCoverAndItsSaveShowsInBookInfo() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3×4 PNG is served for every path, so the cover URL below resolves to a real image.
        Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200, png.toByteArray()));
        String cover = TestServer.url(server, "/c.png");
        Book book = new Book("/books/elm.txt");
        book.setName("Elm");
        book.setAuthor("Bo");
        // Inserted directly so the info screen finds the book by its url "/books/elm.txt".
        AppDatabaseProvider.get().bookDao().insert(book);
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class).putExtra("bookUrl", "/books/elm.txt")).setup().get();
        shadowOf(info).clickMenuItem(R.id.menu_edit);
        // Opened for a result; the same intent later returns the result to the info screen.
        Intent editIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        BookInfoEditActivity edit = Robolectric.buildActivity(BookInfoEditActivity.class, editIntent).setup().get();
        assertEquals("Elm", edit.getViewBinding().tieBookName.getText().toString());
        assertEquals("Bo", edit.getViewBinding().tieBookAuthor.getText().toString());

        edit.getViewBinding().tvSelectCover.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picker's answer is the server URL, which the save stores as the cover URL.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(cover)));
        edit.getViewBinding().tieBookName.setText("Elm Road");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        assertTrue(edit.isFinishing());
        assertEquals(cover, AppDatabaseProvider.get().bookDao().getBook("/books/elm.txt").getCoverUrl());

        // Delivers the edit's result code to the info screen, after which it shows the saved name.
        shadowOf(info).receiveResult(editIntent, shadowOf(edit).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Elm Road", info.binding.tvName.getText().toString());
        // The cover is fetched from the server in the background, so the test polls until a
        // drawable appears.
        TestServer.waitFor(() -> info.binding.ivCover.getDrawable() != null);
        server.stop(0);
    }
}
