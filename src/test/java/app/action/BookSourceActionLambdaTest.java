/*
 * Robolectric tests. The first drives the audio-play download dialog and checks the chapter range
 * it hands to CacheBookService. The second checks that ChapterDao.updateTitle changes one chapter
 * of a book. The helper fills the dialog's start and end fields, presses the positive button, and
 * returns the next started service, or null when no service was started.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.legado.app.release.R;

import dao.ChapterDao;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;
import io.legado.app.data.entities.BookChapter;
import io.legado.app.service.CacheBookService;
import io.legado.app.ui.book.audio.AudioPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookSourceActionLambdaTest {

    private static Intent download(AudioPlayActivity activity, String start, String end) {
        AlertDialog dialog = activity.showDownloadDialog(new Book("book1"), 10);
        ((EditText) dialog.findViewById(R.id.edit_start)).setText(start);
        ((EditText) dialog.findViewById(R.id.edit_end)).setText(end);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper, so whatever the click posted has happened
        // before the started services are read.
        ShadowLooper.idleMainLooper();
        // getNextStartedService removes the entry it returns, so each call sees only the service
        // started by its own click.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void cacheRangeDownloadsValidRangeAndRejectsOthers() {
        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class).setup().get();
        Intent started = download(activity, " 2 ", "20");
        assertEquals(CacheBookService.class.getName(), started.getComponent().getClassName());
        assertEquals("book1", started.getStringExtra("bookUrl"));
        // The dialog counts from 1 and sends zero-based indexes: " 2 " is trimmed and becomes 1,
        // and end 20, past the 10 passed to the dialog, becomes 9, the last index.
        assertEquals(1, started.getIntExtra("start", -1));
        assertEquals(9, started.getIntExtra("end", -1));
        String error = activity.getString(R.string.error_scope_input);
        // Each range is refused with the error toast and no service start: 0 is below 1, 5 to 3
        // runs backwards, 11 lies past 10, and x is not a number.
        for (String[] range : new String[][] {{"0", "3"}, {"5", "3"}, {"11", "12"}, {"x", "3"}}) {
            ShadowToast.reset();
            assertNull(download(activity, range[0], range[1]));
            assertEquals(error, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void chapterUpdateSetsTitleAndImageOfThatChapterOnly() {
        BookChapter first = new BookChapter("Old", "c1", false);
        first.setBookUrl("book1");
        first.imgUrl = "http://127.0.0.1/old.png";
        BookChapter second = new BookChapter("Two", "c2", false);
        second.setBookUrl("book1");
        // first keeps the default index, which the reads through getChapter(0, ...) show to be 0.
        second.index = 1;
        ChapterDao dao = AppDatabaseProvider.get().chapterDao();
        dao.insert(first, second);
        dao.updateTitle("New", "http://127.0.0.1/new.png", "book1", 0);
        assertEquals("New", dao.getChapter(0, "book1").getTitle());
        assertEquals("http://127.0.0.1/new.png", dao.getChapter(0, "book1").imgUrl);
        // A null image URL clears the stored one instead of keeping it, and the chapter at index 1
        // keeps its own title.
        dao.updateTitle("Newer", null, "book1", 0);
        assertNull(dao.getChapter(0, "book1").imgUrl);
        assertEquals("Two", dao.getChapter(1, "book1").getTitle());
    }
}
