/*
 * Robolectric tests of the RSS source debug screen. start reaches it the way a user does, through
 * the debug item in RuleSubActivity's menu. log pumps the main looper until the loading mark
 * hides, then returns the adapter's items. Together they check the log written for a submitted
 * file URI, the failure line for a missing file, the help entries that fill the search view, and
 * that a log row keeps one attach listener across rebinds.
 */
package io.legado.app.ui.rss.source.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.rss.debug.RssSourceDebugAction;
import io.legado.app.ui.rss.subscription.RuleSubActivity;

@RunWith(RobolectricTestRunner.class)
public class RssSourceDebugActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Opened from the rule subscriptions' menu. */
    private static RssSourceDebugActivity start() {
        RuleSubActivity rules = Robolectric.buildActivity(RuleSubActivity.class).setup().get();
        shadowOf(rules).clickMenuItem(R.id.menu_debug_source);
        // The intent RuleSubActivity started is fed to buildActivity, so the debug screen gets the
        // same extras a real launch would.
        return Robolectric.buildActivity(RssSourceDebugActivity.class, shadowOf(rules).getNextStartedActivity()).setup().get();
    }

    /** Lets the debug run until its last line, which hides the loading mark. */
    private static List<Object> log(RssSourceDebugActivity activity) throws InterruptedException {
        // Each round advances looper time by 10 ms and also sleeps 5 ms of real time, so work that
        // does not run on the main looper can progress. The cap of 500 rounds ends the wait after
        // about 2.5 s of real time if the mark never hides.
        for (int i = 0; i < 500 && activity.getBinding().rotateLoading.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // A last idle runs anything posted after the mark was hidden, before the items are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getAdapter().items;
    }

    @Test
    public void aSubmittedKeyIsDebuggedIntoTheLog() throws Exception {
        File page = folder.newFile("feed.xml");
        // The content is 14 characters long (5 for "<rss>", 3 for "one", 6 for "</rss>"), which is
        // the count the last log line reports.
        Files.writeString(page.toPath(), "<rss>one</rss>");
        String key = page.toURI().toString();
        RssSourceDebugActivity activity = start();
        assertSame(activity.getSearchView(), activity.findViewById(R.id.search_view));
        activity.getSearchView().setQuery(key, true);
        assertTrue(activity.debugStarted);
        assertEquals(View.GONE, activity.getBinding().help.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().rotateLoading.getVisibility());
        // The expected log is the key after an arrow, then the fetched body, then a check mark
        // with the body's length.
        assertEquals(List.of("⇒ " + key, "<rss>one</rss>", "✓ 14 characters"), log(activity));
        assertEquals(View.GONE, activity.getBinding().rotateLoading.getVisibility());
        RecyclerView list = activity.getBinding().recyclerView;
        // Row 1 is the body line, so the recycler has laid out real rows and not just filled the
        // adapter list.
        assertEquals("<rss>one</rss>", ((TextView) list.getChildAt(1).findViewById(R.id.text_view)).getText().toString());

        // A second run on a file that does not exist replaces the earlier log instead of adding to
        // it, leaving just the key line and the failure line.
        activity.startDebug(new File(folder.getRoot(), "missing.xml").toURI().toString());
        List<Object> lines = log(activity);
        assertEquals(2, lines.size());
        // The line itself is passed as the assertion message, so a failure shows what was actually
        // logged.
        assertTrue(lines.get(1).toString(), lines.get(1).toString().startsWith("✗ java.io.FileNotFoundException"));
    }

    @Test
    public void aStartWhileTheHelpShowsKeepsTheLoadingMarkHidden() {
        RssSourceDebugActivity activity = start();
        // The action is invoked directly while the help is still on screen: debugStarted turns
        // true, but the loading mark stays GONE.
        new RssSourceDebugAction(activity, 3).invoke();
        assertTrue(activity.debugStarted);
        assertEquals(View.GONE, activity.getBinding().rotateLoading.getVisibility());
    }

    @Test
    public void aHelpEntryPutsItsKeyFormInTheSearchView() {
        RssSourceDebugActivity activity = start();
        activity.getBinding().textFl.performClick();
        assertEquals("file://", activity.getSearchView().getQuery().toString());
        activity.getBinding().textContent.performClick();
        assertEquals("content://", activity.getSearchView().getQuery().toString());
        // Tapping a help entry only fills the query and never submits it, so no debug starts.
        assertFalse(activity.debugStarted);
    }

    @Test
    public void aLogRowGetsItsAttachListenerOnce() {
        RssSourceDebugActivity activity = start();
        activity.getAdapter().setItems(List.of("a", "b"));
        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(0, 0);
        // Without measure and layout the RecyclerView creates no child rows, and getChildAt(0)
        // would be null.
        list.layout(0, 0, 480, 800);
        TextView row = list.getChildAt(0).findViewById(R.id.text_view);
        Object listener = row.getTag(R.id.tag1);
        // Rebinding the same holder to position 1 changes the text to "b", but the object under
        // tag1 stays the same. So the listener is attached once per row, not on every bind.
        activity.getAdapter().onBindViewHolder((adapter.ItemViewHolder) list.getChildViewHolder(list.getChildAt(0)), 1);
        assertEquals("b", row.getText().toString());
        assertSame(listener, row.getTag(R.id.tag1));
    }
}
