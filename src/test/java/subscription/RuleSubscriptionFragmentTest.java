/*
 * Tests the subscription page as a user reaches it. open rebuilds the database with two RSS
 * sources and two starred articles, shows the third page of MainActivity, clicks the row holding
 * the named entry and builds the screen it started. The tests cover three things: the favorites
 * list down to the reader's web view and its JavaScript bridge, a JSON import whose per-source
 * states depend on lastUpdateTime, and switching a source off from its check box.
 */
package subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import action.RssSourceDao;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.data.entities.RssStar;
import io.legado.app.ui.association.ImportRssSourceDialog;
import io.legado.app.ui.main.MainActivity;
import io.legado.app.ui.rss.favorites.RssFavoritesActivity;
import io.legado.app.ui.rss.read.ReadRssActivity;
import io.legado.app.ui.rss.read.RssJsExtensions;
import io.legado.app.ui.rss.subscription.RuleSubActivity;

/** The subscription page's entries: the favorites and the rule subscriptions with their import. */
@RunWith(RobolectricTestRunner.class)
public class RuleSubscriptionFragmentTest {

    /**
     * Only the URL, name and update time are set; every other field keeps its default.
     */
    private static RssSource source(String url, String name, long time) {
        RssSource source = new RssSource();
        source.sourceUrl = url;
        source.sourceName = name;
        source.lastUpdateTime = time;
        return source;
    }

    private static RssStar star(String title, String link) {
        RssStar star = new RssStar();
        // Both stars share the origin of the source named "Old", so the reader resolves that
        // source for either of them.
        star.origin = "http://127.0.0.1/1";
        star.title = title;
        star.link = link;
        return star;
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text has exactly
     * these characters, or null when none does. contentEquals compares content, so styled text
     * matches too.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A fresh database holding one source, and the screen that the subscription page's entry opens. */
    private static <T extends android.app.Activity> T open(String entry, Class<T> screen) throws Exception {
        Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        // Clearing the private static field makes AppDatabaseProvider.get build the database
        // again, so the rows inserted next are the only ones.
        field.set(null, null);
        // "Old" has update time 1 and "Same" has 5. The import test compares the incoming times
        // against these.
        AppDatabaseProvider.get().getRssSourceDao().insert(List.of(source("http://127.0.0.1/1", "Old", 1), source("http://127.0.0.1/3", "Same", 5)));
        AppDatabaseProvider.get().getRssStarDao().insert(star("First", "http://127.0.0.1/a1"), star("Second", "http://127.0.0.1/a2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page index 2 of the view pager holds the subscription entries; the idle lets it lay out
        // before its text is searched.
        main.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(main.getWindow().getDecorView(), entry).getParent()).performClick();
        // The intent the entry click started is the one used to build the target screen.
        T activity = Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void twoFavoritesAreListedAndOneOpens() throws Exception {
        RssFavoritesActivity favorites = open("Favorites", RssFavoritesActivity.class);
        assertEquals("Default", favorites.getViewBinding().tabLayout.getTabAt(0).getText().toString());
        // The parent of the "First" text is the list itself, so each row is a bare TextView, as
        // the cast below also assumes.
        RecyclerView list = (RecyclerView) findText(favorites.getWindow().getDecorView(), "First").getParent();
        assertEquals(2, list.getChildCount());
        assertEquals("Second", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        ReadRssActivity read = Robolectric.buildActivity(ReadRssActivity.class, shadowOf(favorites).getNextStartedActivity()).setup().get();
        assertEquals("Second", read.getTitle().toString());
        assertEquals("http://127.0.0.1/a2", shadowOf(read.webView).getLastLoadedUrl());
        // The web view loads the star's link. Its JavaScript interface named "java" is bound to
        // the reader activity and to the source whose URL matches the star's origin.
        RssJsExtensions js = (RssJsExtensions) shadowOf(read.webView).getJavascriptInterface("java");
        assertSame(read, js.activity);
        assertEquals("Old", js.source.sourceName);
    }

    @Test
    public void anImportAddsTheNewSourceAndChangesTheNewerOne() throws Exception {
        RuleSubActivity activity = open("Rule subscription", RuleSubActivity.class);
        assertEquals(2, activity.adapter.getItemCount());

        shadowOf(activity).clickMenuItem(R.id.menu_import);
        // The import menu item opens a plain AlertDialog with a text field for the JSON.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.import_input)).setText("[{\"sourceUrl\": \"http://127.0.0.1/1\", \"sourceName\": \"Old v2\", \"lastUpdateTime\": 2},"
                + " {\"sourceUrl\": \"http://127.0.0.1/2\", \"sourceName\": \"Fresh\"},"
                + " {\"sourceUrl\": \"http://127.0.0.1/3\", \"sourceName\": \"Same v2\", \"lastUpdateTime\": 5}]");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImportRssSourceDialog dialog = (ImportRssSourceDialog) activity.getSupportFragmentManager().findFragmentByTag("importRss");
        // The dialog's rows come from work that does not finish within one idle, so this polls up
        // to 200 times, 10 ms apart, until the adapter has items.
        for (int i = 0; i < 200 && dialog.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView rows = (RecyclerView) findText(dialog.getDialog().getWindow().getDecorView(), "Fresh").getParent().getParent();
        List<String> states = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View row = rows.getChildAt(i);
            // Each row gives its state text, plus "+" when its check box is ticked.
            states.add(((TextView) row.findViewById(R.id.tv_source_state)).getText() + (((CheckBox) row.findViewById(R.id.cb_source_name)).isChecked() ? "+" : ""));
        }
        // Trace: /1 exists with time 1 and arrives with time 2, so it is "Newer" and ticked. /2 is
        // not stored, so it is "New" and ticked. /3 arrives with the same time 5, so it is
        // "Already there" and left unticked.
        assertEquals(List.of("Newer+", "New+", "Already there"), states);

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RssSourceDao dao = AppDatabaseProvider.get().getRssSourceDao();
        // Only the ticked rows are saved: /1 takes the new name, /2 is added, and /3 keeps "Same".
        assertEquals("Old v2", dao.get("http://127.0.0.1/1").sourceName);
        assertEquals("Fresh", dao.get("http://127.0.0.1/2").sourceName);
        assertEquals("Same", dao.get("http://127.0.0.1/3").sourceName);
        assertEquals(3, activity.adapter.getItemCount());
        // The list now has three rows, so the empty message stays hidden.
        assertEquals(View.GONE, activity.getViewBinding().tvEmptyMsg.getVisibility());
    }

    /** A tap on a source's row turns it off through the RSS channel write; the list shows it unchecked again. */
    @Test
    public void aTapTurnsASourceOff() throws Exception {
        RuleSubActivity activity = open("Rule subscription", RuleSubActivity.class);
        RecyclerView rows = activity.getViewBinding().recyclerView;
        CheckBox old = rows.getChildAt(0).findViewById(R.id.check_box);
        assertEquals("Old", old.getText().toString());
        old.performClick();
        // The change is read back right after the click with no idle, so it is written
        // synchronously. Only the tapped source changes.
        assertEquals(false, AppDatabaseProvider.get().getRssSourceDao().get("http://127.0.0.1/1").enabled);
        assertEquals(true, AppDatabaseProvider.get().getRssSourceDao().get("http://127.0.0.1/3").enabled);
        activity.upSources();
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // upSources reloads the list. Measure and layout make the recycler bind its rows again
        // before row 0's box is read.
        assertEquals(false, ((CheckBox) rows.getChildAt(0).findViewById(R.id.check_box)).isChecked());
    }
}
