/*
 * Follows an audio book from its info screen into AudioPlayActivity and back. Rows for one book
 * with three chapters are written by SQL, and readBook routes that book to the audio player.
 * Skipping advances the player's media item, and a second readBook resumes at the chapter last
 * played. The download menu's dialog then turns a typed 1-based chapter range into the 0-based
 * start and end sent to CacheBookService.
 */
package io.legado.app.ui.book.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import database.AppDatabaseProvider;
import io.legado.app.service.CacheBookService;
import io.legado.app.ui.book.info.BookInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    @Test
    public void anAudioBookPlaysByChapterReopensAtTheLastAndItsDownloadDialogQueuesChapters() throws Exception {
        // Clears the private static database field by reflection, so the inserts below go to
        // whatever instance AppDatabaseProvider.get() supplies after the reset.
        Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        // The book row has type 1, and readBook sends this book to AudioPlayActivity, as the
        // assert below checks.
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("insert into books (bookUrl, name, author, `group`, type) values ('a1', 'Talk', 'Ann', 0, 1)");
        // Chapters are indexed 0 to 2 under bookUrl a1, in the order the player steps through
        // them.
        AppDatabaseProvider.get().getOpenHelper().getWritableDatabase().execSQL("insert into chapters (title, url, isVolume, bookUrl, `index`) values"
                + " ('One', 'file:///1.mp3', 0, 'a1', 0), ('Two', 'file:///2.mp3', 0, 'a1', 1), ('Three', 'file:///3.mp3', 0, 'a1', 2)");
        Application app = RuntimeEnvironment.getApplication();
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, new Intent(app, BookInfoActivity.class).putExtra("bookUrl", "a1")).setup().get();
        info.readBook();
        Intent read = shadowOf(info).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), read.getComponent().getClassName());

        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class, read).setup().get();
        assertEquals("Talk", activity.getTitle().toString());
        assertEquals("One", ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());
        // Skip moves from index 0 to 1, which updates both the subtitle and the media item URI.
        activity.findViewById(R.id.iv_skip_next).performClick();
        assertEquals("Two", ((TextView) activity.findViewById(R.id.tv_sub_title)).getText().toString());
        assertEquals("file:///2.mp3", activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        BookInfoActivity again = Robolectric.buildActivity(BookInfoActivity.class, new Intent(app, BookInfoActivity.class).putExtra("bookUrl", "a1")).setup().get();
        again.readBook();
        // A fresh info screen opens the player at index 1, the chapter left playing, rather than
        // at 0.
        assertEquals(1, shadowOf(again).getNextStartedActivity().getIntExtra("index", -1));

        shadowOf(activity).clickMenuItem(R.id.menu_download);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_start)).setText("2");
        ((EditText) dialog.findViewById(R.id.edit_end)).setText("3");
        // The range is typed as chapters 2 to 3; the service receives start 1 and end 2, the same
        // chapters counted from 0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work that starts the service.
        ShadowLooper.idleMainLooper();
        Intent queued = shadowOf(app).getNextStartedService();
        assertEquals(CacheBookService.class.getName(), queued.getComponent().getClassName());
        assertEquals(List.of("a1", 1, 2), List.of(queued.getStringExtra("bookUrl"), queued.getIntExtra("start", -1), queued.getIntExtra("end", -1)));
    }
}
