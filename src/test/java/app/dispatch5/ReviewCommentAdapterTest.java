/*
 * Hosts a bare MangaReaderFragment and fills its review adapter with three rows: a comment with
 * badge, likes and audio, a reply, and a "more replies" row. It checks what each row binds and how
 * tapping audio drives the fragment's playing state. show() sets the items and then lays out the
 * list, and row() needs that layout, because findViewHolderForAdapterPosition only returns holders
 * that are attached.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.binding2.ReviewCommentHolder;

@RunWith(RobolectricTestRunner.class)
public class ReviewCommentAdapterTest {
    /**
     * A file URI the player fails to load, which takes playAudio through its failure path.
     */
    private static final String AUDIO = "file:///nonexistent/review.mp3";

    private MangaReaderFragment fragment;
    private RecyclerView list;

    private void show() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment = new MangaReaderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        list = fragment.requireView().findViewById(com.legado.app.release.R.id.rv_review);
        fragment.getReviewAdapter().setItems(List.of(
                new ReviewItem(0, "Ann", null, List.of("VIP"), "Nice", "1h", 3, null, AUDIO, false, null, 0, false),
                new ReviewItem(0, "Bob", null, List.of(), " ok ", null, 0, null, null, true, "Ann", 0, false),
                new ReviewItem(1, null, null, List.of(), null, null, null, null, null, false, null, 5, false)));
        layout();
    }

    private void layout() {
        // Exact 1080×1920 specs give the list a real size, so all three rows are bound and
        // attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private ReviewCommentHolder row(int position) {
        // Each adapter holder keeps its row binding in the "binding" field, cast here to
        // ReviewCommentHolder.
        return (ReviewCommentHolder) ((adapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Rows bind name, badges, content, likes and the play button; replies get the prefix; the more row only its text. */
    @Test
    public void bindRows() {
        show();
        ReviewCommentHolder comment = row(0);
        assertEquals("Ann", comment.tvName.getText().toString());
        assertEquals("VIP", ((TextView) comment.llBadges.getChildAt(0)).getText().toString());
        assertEquals("Nice", comment.tvContent.getText().toString());
        assertEquals("3", comment.tvLikeCount.getText().toString());
        assertEquals(View.VISIBLE, comment.tvAudio.getVisibility());
        assertEquals("Play", comment.tvAudio.getText().toString());
        ReviewCommentHolder reply = row(1);
        // A reply gets the prefix with the target name and the trimmed text. Its like area is
        // hidden, and with no audio so is its play button.
        assertEquals("回复 Ann：ok", reply.tvContent.getText().toString());
        assertEquals(View.GONE, reply.llLikeArea.getVisibility());
        assertEquals(View.GONE, reply.tvAudio.getVisibility());
        ReviewCommentHolder more = row(2);
        // A row of type 1 shows only its reply count as text, with the name hidden.
        assertEquals("5 more replies", more.tvContent.getText().toString());
        assertEquals(View.GONE, more.tvName.getVisibility());
    }

    /** Tapping audio plays it: the row shows loading, only its audio button is rebound, and a failed load clears it with a toast. */
    @Test
    public void playAudio() throws Exception {
        show();
        // Marking the name lets the test see whether the whole row is rebound. After the click and
        // relayout it still reads "kept", so only the audio button was refreshed.
        row(0).tvName.setText("kept");
        row(0).tvAudio.performClick();
        assertEquals(AUDIO, fragment.playingId);
        assertTrue(fragment.isBuffering);
        assertNotNull(fragment.getAudioPlayer());
        layout();
        assertEquals("Loading…", row(0).tvAudio.getText().toString());
        assertEquals("kept", row(0).tvName.getText().toString());
        // Polls for up to 100 × 50 ms. The sleep gives the player's own thread time to fail,
        // idleFor runs the main-looper callbacks, and the loop stops early once playingId clears.
        for (int i = 0; i < 100 && fragment.playingId != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertNull(fragment.playingId);
        assertFalse(fragment.isBuffering);
        // A failed load clears playingId and isBuffering, shows a toast, and after relayout the
        // button reads "Play" again.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        layout();
        assertEquals("Play", row(0).tvAudio.getText().toString());
    }
}
