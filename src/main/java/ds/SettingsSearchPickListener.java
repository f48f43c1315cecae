/*
 * Does not receive the picked preference itself. invoke recomputes the matches from the trimmed
 * query and takes the tapped index into that list, so the list must come out in the same order as
 * when the choices were shown.
 */
package ds;

import android.content.DialogInterface;

import androidx.appcompat.widget.SearchView;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import io.legado.app.ui.config.ConfigActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The pick of a settings-search result: finds the picked preference again from the search
 * view's query and scrolls the settings fragment to it.
 */
public final class SettingsSearchPickListener implements Function2<DialogInterface, Integer, Unit> {
    private final SearchView searchView;
    private final PreferenceFragmentCompat fragment;

    public SettingsSearchPickListener(SearchView searchView, int kind, PreferenceFragmentCompat fragment) {
        this.searchView = searchView;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(DialogInterface dialog, Integer index) {
        String query = StringsKt.trim(searchView.getQuery()).toString();
        List<Preference> found = ConfigActivity.matchingPreferences(fragment.getPreferenceScreen(), query);
        // An index outside the recomputed list, as when the query changed in between, is ignored
        // instead of throwing.
        if (index >= 0 && index < found.size()) {
            fragment.scrollToPreference(found.get(index));
        }
        return Unit.INSTANCE;
    }
}
