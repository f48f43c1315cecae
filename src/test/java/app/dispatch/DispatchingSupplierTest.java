/*
 * Checks two things built by DispatchingSupplier and lazy members: EPUB metadata made from parsed
 * fields and defaults, and helpers tied to the dialog or fragment that hosts them. Both tests run
 * under Robolectric, and the second needs a real activity so the fragments get views.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import manage.ManageAdapter;
import manage.ManageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import search.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class DispatchingSupplierTest {

    @Test
    public void epubMetadataKeepsOpfValuesAndFallsBackToDefaults() {
        // Tag 2 combines a defaults object with a raw field map. Title and date come from the map,
        // the creator list is kept, the non-string language 7 falls back to "en", and the
        // identifier comes from the defaults.
        cp.m_2 defaults = new cp.m_2("id-1", "Untitled", "en");
        Map fields = new HashMap();
        fields.put("title", "A Book");
        fields.put("creator", Arrays.asList("Ann"));
        fields.put("date", "2020");
        fields.put("language", 7);
        cp.n_2 meta = (cp.n_2) new DispatchingSupplier(new ap.d_2(defaults, fields), 2).invoke();
        assertEquals("id-1", meta.identifier);
        assertEquals("A Book", meta.title);
        assertEquals(Arrays.asList("Ann"), meta.creators);
        assertEquals("2020", meta.date);
        assertEquals("en", meta.language);
        // Fields missing from both sources become empty strings, and subjects become an empty
        // list.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(meta.publisher, meta.description, meta.rights));
        assertEquals(Collections.emptyList(), meta.subjects);
        // With an empty map the title falls back to the default "Untitled".
        cp.n_2 empty = (cp.n_2) new DispatchingSupplier(new ap.d_2(defaults, new HashMap()), 2).invoke();
        assertEquals("Untitled", empty.title);
    }

    @Test
    public void lazyHelpersAreMadeForTheirHosts() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManageDialog dialog = new ManageDialog();
        dialog.show(activity.getSupportFragmentManager(), "manage");
        // Running the pending show transaction creates the dialog's view now. Its adapter must be
        // a ManageAdapter that points back at this dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = (RecyclerView) dialog.getView();
        assertTrue(list.getAdapter() instanceof ManageAdapter);
        assertSame(dialog, ((ManageAdapter) list.getAdapter()).dialog);
        SearchFragment fragment = new SearchFragment();
        // commitNow attaches the fragment at once, after which its lazy searchView resolves to a
        // SearchView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.searchView.getValue() instanceof SearchView);
    }
}
