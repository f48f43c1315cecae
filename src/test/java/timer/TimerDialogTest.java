/*
 * Sets a sleep timer from ReadBookActivity through TimerDialog (5 minutes, 2 chapters, episodes
 * on) and confirms with the last child of the dialog's layout. It then checks that the values
 * reach the activity. After 4 minutes of looper time the activity is still open, reopening the
 * dialog still shows 5, and one more minute finishes the activity.
 */
package timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.legado.app.ui.book.read.ReadBookActivity;

@RunWith(RobolectricTestRunner.class)
public class TimerDialogTest {

    @Test
    public void theReaderClosesWhenTheTimerSetInTheDialogRunsOut() {
        ReadBookActivity activity = Robolectric.buildActivity(ReadBookActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_timer);
        shadowOf(Looper.getMainLooper()).idle();
        TimerDialog dialog = (TimerDialog) activity.getSupportFragmentManager().findFragmentByTag("timerDialog");
        assertEquals("0", dialog.minuteEdit.getText().toString());
        dialog.minuteEdit.setText("5");
        dialog.chapterEdit.setText("2");
        dialog.episodesCheck.setChecked(true);
        LinearLayout layout = (LinearLayout) dialog.requireView();
        // The confirm control is taken to be the last child of the dialog's root layout.
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(2, activity.sleepChapter);
        assertTrue(activity.sleepEpisodes);

        // idleFor advances Robolectric's clock, so the minutes pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.menu_timer);
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (TimerDialog) activity.getSupportFragmentManager().findFragmentByTag("timerDialog");
        // The field shows the 5 minutes that were set, not the minute that remains.
        assertEquals("5", dialog.minuteEdit.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(activity.isFinishing());
    }
}
