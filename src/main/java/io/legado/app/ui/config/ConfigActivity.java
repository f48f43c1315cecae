/*
 * initView places ConfigFragment in configFrameLayout on a fresh start, and the menu puts a
 * SearchView in the title bar with a MultiTypeHolder as its query listener. ConfigFragment loads
 * the preference tree from pref_config and sends a few keys to dialogs or to pages swapped into
 * the same frame. It also passes every bound row through CommonHelper.setupPreferenceView. The
 * static findPreferences, matchingPreferences and pathOf search a preference tree and label each
 * hit with its group path.
 */
package io.legado.app.ui.config;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import app.action.MultiTypeHolder;
import app.cache.CacheFragment;
import app.font.FontSettingsFragment;
import app.skin.CoverRuleConfigDialog;
import app.skin.ServiceConfigFragment;
import app.binding.ActivityBindingFactory;
import app.util2.CommonHelper;
import base.VMBaseActivity;
import layoutbinding.ConfigBinding;
import tts.HttpTtsDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/** The settings screen: the preferences in configFrameLayout, searched from the title bar. */
public class ConfigActivity extends VMBaseActivity {
    /** The state of the settings search (0: not searching). */
    public static int searchState;

    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 4));

    @Override
    public ConfigBinding getViewBinding() {
        return (ConfigBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment, so it is placed only once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.configFrameLayout, new ConfigFragment()).commitNow();
        }
    }

    /** The title bar's search: a submitted query lists the matching settings (MultiTypeHolder). */
    @Override
    public boolean onCompatCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(R.string.search);
        SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new MultiTypeHolder(this, 0, searchView));
        // The SearchView is the item's action view and the item is always shown, so the search
        // field sits in the title bar itself.
        item.setActionView(searchView);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCompatCreateOptionsMenu(menu);
    }

    /** The settings (res/xml/pref_config), each row set up by CommonHelper.setupPreferenceView. */
    public static class ConfigFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_config, rootKey);
        }

        /** The rows that open a dialog or a page: the cover rule, fonts, the service settings, the cache, the read-aloud engines. */
        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            String key = preference.getKey();
            if (key.equals("coverRuleConfig")) {
                new CoverRuleConfigDialog().show(getParentFragmentManager(), key);
            } else if (key.equals("fontSettings")) {
                FontSettingsFragment fonts = new FontSettingsFragment();
                Bundle arguments = new Bundle();
                // The font page is told which font is saved under "selectedFont" in the fragment's
                // shared preferences, or null when none is saved.
                arguments.putString("selectedFont", getPreferenceManager().getSharedPreferences().getString("selectedFont", null));
                fonts.setArguments(arguments);
                fonts.show(getParentFragmentManager(), key);
            } else if (key.equals("serviceConfig") || key.equals("cacheSettings")) {
                // These pages replace the settings list in the same frame and go on the back stack
                // under their key, so pressing back returns to the list.
                getParentFragmentManager().beginTransaction().replace(R.id.configFrameLayout,
                        key.equals("serviceConfig") ? new ServiceConfigFragment() : new CacheFragment()).addToBackStack(key).commit();
            } else if (key.equals("ttsEngine")) {
                new HttpTtsDialog().show(getParentFragmentManager(), "httpTtsDialog");
            } else {
                // Other rows get the library's default handling. Returning true for the rows above
                // marks their click as handled.
                return super.onPreferenceTreeClick(preference);
            }
            return true;
        }

        @Override
        protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
            return new PreferenceGroupAdapter(preferenceScreen) {
                @Override
                public void onBindViewHolder(PreferenceViewHolder holder, int position) {
                    // The library binds the row first, so the changes setupPreferenceView makes
                    // are the ones shown.
                    super.onBindViewHolder(holder, position);
                    Preference preference = getItem(position);
                    CommonHelper.setupPreferenceView(requireContext(), holder, preference.getIcon(),
                            preference.getTitle(), preference.getSummary(), null, null, 0, 0, false, 0);
                }
            };
        }
    }

    /**
     * The titles of the preferences under group whose title or summary holds query (ignoring
     * case), each after the titles of the groups above it in path, joined with " > ".
     */
    public static ArrayList<String> findPreferences(PreferenceGroup group, String query, List<String> path) {
        ArrayList<String> titles = new ArrayList<>();
        for (Preference preference : matchingPreferences(group, query)) {
            // For example, a preference titled "Font size" inside a category "Reading" on the root
            // screen, with path ["Settings"], gives "Settings > Reading > Font size".
            titles.add(String.join(" > ", pathOf(preference, path)));
        }
        return titles;
    }

    /** The preferences under group whose title or summary holds query, in screen order. */
    public static List<Preference> matchingPreferences(PreferenceGroup group, String query) {
        List<Preference> found = new ArrayList<>();
        // The query is lowered once here, and contains lowers each title and summary before
        // comparing. An empty query matches every row that has a title or a summary.
        String lower = query.toLowerCase();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            // Groups are only searched into and are never matched themselves, so a category's own
            // title is not a hit.
            if (preference instanceof PreferenceGroup) {
                found.addAll(matchingPreferences((PreferenceGroup) preference, query));
            } else if (contains(preference.getTitle(), lower) || contains(preference.getSummary(), lower)) {
                found.add(preference);
            }
        }
        return found;
    }

    private static boolean contains(CharSequence text, String lower) {
        // A null title or summary never matches.
        return text != null && text.toString().toLowerCase().contains(lower);
    }

    private static List<String> pathOf(Preference preference, List<String> path) {
        List<String> names = new ArrayList<>(path);
        List<String> groups = new ArrayList<>();
        // The loop stops before the topmost group, whose parent is null, so the root screen's
        // title never appears; path supplies the leading names instead.
        for (PreferenceGroup parent = preference.getParent(); parent != null && parent.getParent() != null;
                parent = parent.getParent()) {
            // Inserting at index 0 puts the outermost group first. Groups without a title are
            // skipped.
            if (parent.getTitle() != null) groups.add(0, parent.getTitle().toString());
        }
        names.addAll(groups);
        names.add(String.valueOf(preference.getTitle()));
        return names;
    }
}
