/*
 * Checks the bookshelf's continue-reading header. It must be hidden while the stored book is
 * unread. After the book is opened from its info screen and moved on by one chapter, a fresh
 * MainActivity must show the book's name, chapter, percent and count. Tapping the header's
 * continue button must then reopen the reader at that chapter. The storeBook, next and await
 * helpers come from ReadBookActivityTest.
 */
package io.legado.app.ui.book.read;

import static io.legado.app.ui.book.read.ReadBookActivityTest.await;
import static io.legado.app.ui.book.read.ReadBookActivityTest.next;
import static io.legado.app.ui.book.read.ReadBookActivityTest.storeBook;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding2.ContinueReadingBinding;
import bookshelf.BookshelfFragment;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ContinueReadingTest {

    @Test
    public void theShelfHeaderReadsOnWhereTheReaderWasLeft() throws Exception {
        Book book = new Book("/books/hill.txt");
        book.setName("Hill");
        // Four chapters, so after one Next tap the reader is on the second of four. That is the
        // "Chapter 2" and "50%" the header is expected to show.
        storeBook(book, "up", "down", "over", "round");
        MainActivity unread = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fragmentMap entry 0 is the shelf fragment. Its header stays GONE before any reading.
        assertEquals(View.GONE, ((BookshelfFragment) unread.fragmentMap.get(0)).binding.shelfHeader.getRoot().getVisibility());
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent().putExtra("bookUrl", book.getBookUrl())).setup().get();
        info.binding.tvRead.performClick();
        ReadBookActivity reader = next(info, ReadBookActivity.class);
        // One tap moves from chapter 1 to chapter 2, and that reading position is what the header
        // later shows.
        reader.findViewById(R.id.tv_next).performClick();

        // A new MainActivity is built so its header is filled after the reading, not in the state
        // the unread one captured.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContinueReadingBinding header = ((BookshelfFragment) main.fragmentMap.get(0)).binding.shelfHeader;
        // The stats fill in asynchronously, so the test polls for them. The expected text is
        // exactly "1 books", with no singular form.
        await(() -> ((TextView) header.statsText).getText().toString().equals("1 books"));
        assertEquals(View.VISIBLE, header.getRoot().getVisibility());
        assertEquals("Hill", ((TextView) header.nameText).getText().toString());
        assertEquals("Chapter 2", ((TextView) header.chapterText).getText().toString());
        assertEquals("50%", header.percentText.getText().toString());
        header.continueReading.performClick();
        // The reader's intent is the one the header's continue button started from main.
        ReadBookActivity again = next(main, ReadBookActivity.class);
        // The page shows the chapter title, a newline, then the text, so chapter 2 reads "Chapter
        // 2\ndown".
        await(() -> again.pageView.getText().toString().equals("Chapter 2\ndown"));
    }
}
