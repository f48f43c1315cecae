/*
 * Runs RegexSearchCoroutine to completion on the test thread with runBlocking, against a Host that
 * only records what the search writes. The tests check the places of matches, the case and
 * multiline flags, how the result index follows the cursor, that a stale request writes nothing,
 * and what a bad pattern shows.
 */
package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class RegexSearchCoroutineTest {

    /** A search bar screen that records what the search shows. */
    static final class Host implements RegexHost {
        /**
         * The current search id; a coroutine started with any other request id counts as stale.
         */
        long searchId = 1;
        List<SearchResult> results = new ArrayList<>();
        /**
         * -2 is a value the search never writes (it sets -1 for no match), so an unchanged -2
         * proves nothing was stored. A null shownForward proves the same for showResult.
         */
        int index = -2;
        Boolean shownForward;
        /**
         * TextInputLayout is a Material component and needs a MaterialComponents theme, hence the
         * themed wrapper.
         */
        final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        final SearchBar bar = new SearchBar(new TextInputLayout(context), new TextView(context));

        public long getSearchId() { return searchId; }
        public List<SearchResult> getSearchResults() { return results; }
        public void setSearchResults(List<SearchResult> list) { results = list; }
        public int getResultIndex() { return index; }
        public void setResultIndex(int i) { index = i; }
        public SearchBar viewBinding() { return bar; }
        public String getString(int resId) { return context.getString(resId); }
        public void showResult(boolean forward) { shownForward = forward; }
    }

    private Host search(long requestId, String pattern, String text, boolean matchCase, boolean multiline, int from) throws Exception {
        Host host = new Host();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new RegexSearchCoroutine(requestId, host, true, pattern, text, matchCase, multiline, from));
        return host;
    }

    /** Matches are found with their places; case and multiline are honoured; the index starts at the first match at or after the cursor. */
    @Test
    public void regexSearch() throws Exception {
        // Ignoring case, "a." matches "ab", "Ac" and "ad" at 0, 3 and 6, each 2 long. With the
        // cursor at 2, the first match starting at or after it is at 3, so the index is 1.
        Host host = search(1, "a.", "ab Ac ad", false, false, 2);
        assertEquals(List.of(new SearchResult(0, 2), new SearchResult(3, 2), new SearchResult(6, 2)), host.results);
        assertEquals(1, host.index);
        assertTrue(host.shownForward);
        // With case matched, "Ac" drops out and two matches remain.
        assertEquals(2, search(1, "a.", "ab Ac ad", true, false, 0).results.size());
        assertTrue(search(1, "^x$", "x\ny", true, false, 0).results.isEmpty());
        // Without multiline, ^ and $ bind to the whole text "x\ny", so nothing matches; with
        // multiline, the line "x" matches at 0 with length 1.
        assertEquals(List.of(new SearchResult(0, 1)), search(1, "^x$", "x\ny", true, true, 0).results);
        // Past the last match the index wraps to 0; no match gives -1.
        assertEquals(0, search(1, "a", "a a", true, false, 9).index);
        assertEquals(-1, search(1, "z", "a a", true, false, 0).index);
        // A stale search changes nothing.
        Host stale = search(0, "a", "a", true, false, 0);
        assertEquals(-2, stale.index);
        assertNull(stale.shownForward);
    }

    /** A bad pattern shows the error and 0/0 on the current search bar. */
    @Test
    public void badPattern() throws Exception {
        // "(" is an unclosed group, so the pattern fails to compile.
        Host host = search(1, "(", "text", true, false, 0);
        assertEquals("Invalid regular expression", String.valueOf(host.bar.getSearchLayout().getError()));
        assertEquals("0/0", host.bar.getResultCount().getText().toString());
        assertNull(host.shownForward);
    }
}
