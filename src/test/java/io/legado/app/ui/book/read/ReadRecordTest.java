/*
 * Records reading time per book. Two books are each opened from their info screens, and the reader
 * is kept open while the looper clock runs for a given number of minutes before it is closed. The
 * reading record is then opened from the My tab, and each book's summed minutes and the overall
 * total are checked.
 */
package io.legado.app.ui.book.read;

import static io.legado.app.ui.book.read.ReadBookActivityTest.next;
import static io.legado.app.ui.book.read.ReadBookActivityTest.storeBook;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import io.legado.app.data.entities.Book;
import io.legado.app.ui.about.ReadRecordActivity;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.main.MainActivity;
import io.legado.app.ui.main.my.MyFragment;

@RunWith(RobolectricTestRunner.class)
public class ReadRecordTest {

    /** Stores the book, by the name and author, with one chapter. */
    private static Book store(String name, String author) throws Exception {
        // The url is built from the name, so each stored book has its own.
        Book book = new Book("/books/" + name + ".txt");
        book.setName(name);
        book.setAuthor(author);
        // One chapter is enough for the reader to open.
        storeBook(book, "text");
        return book;
    }

    /** Opens the book by its info screen's Read, reads it for the minutes and leaves the reader. */
    private static void read(Book book, int minutes) {
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class,
                new Intent().putExtra("bookUrl", book.getBookUrl())).setup().get();
        info.binding.tvRead.performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReadBookActivity> reader = Robolectric.buildActivity(ReadBookActivity.class, intent).setup();
        // The looper clock, not wall time, is moved forward by the minutes, and the test expects
        // the record to count that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        // The reader is taken through pause, stop and destroy, and the test expects the time to be
        // counted once the reader has closed.
        reader.pause().stop().destroy();
    }

    @Test
    public void theReadingRecordListsEachBookReadWithItsTime() throws Exception {
        Book hill = store("Hill", "Ann");
        Book sea = store("Sea", "Bo");
        // Hill is read twice, for 3 and 4 minutes, so its row must sum to 7. Sea has 2, and the
        // overall total is 9.
        read(hill, 3);
        read(sea, 2);
        read(hill, 4);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ((MyFragment) main.fragmentMap.get(3)).webSwitch.getParent()).getChildAt(5).performClick();
        ReadRecordActivity records = next(main, ReadRecordActivity.class);
        RecyclerView list = records.getViewBinding().recyclerView;
        // Laying the list out creates its rows, so getChildAt can reach them.
        list.layout(0, 0, 500, 500);
        // Rows read "name · author · minutes", and the book with more time comes first.
        assertEquals("Hill · Ann · 7 min", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        assertEquals("Sea · Bo · 2 min", ((TextView) list.getChildAt(1).findViewById(R.id.text_view)).getText().toString());
        assertEquals("Read in all: 9 min", records.getViewBinding().tvReadingTime.getText().toString());
    }
}
