package io.legado.app.ui.config;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.binding.ActivityBindingFactory;
import base.VMBaseActivity;
import layoutbinding.ConfigBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

/** The settings screen. */
public class ConfigActivity extends VMBaseActivity {
    /** The state of the settings search (0: not searching). */
    public static int searchState;

    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 4));

    @Override
    public ConfigBinding getViewBinding() {
        return (ConfigBinding) bindingDelegate.getValue();
    }

    /**
     * The titles of the preferences under group whose title or summary holds query (ignoring
     * case), each after the titles of the groups above it in path, joined with " > ".
     */
    public static ArrayList<String> findPreferences(PreferenceGroup group, String query, List<String> path) {
        ArrayList<String> titles = new ArrayList<>();
        for (Preference preference : matchingPreferences(group, query)) {
            titles.add(String.join(" > ", pathOf(preference, path)));
        }
        return titles;
    }

    /** The preferences under group whose title or summary holds query, in screen order. */
    public static List<Preference> matchingPreferences(PreferenceGroup group, String query) {
        List<Preference> found = new ArrayList<>();
        String lower = query.toLowerCase();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference instanceof PreferenceGroup) {
                found.addAll(matchingPreferences((PreferenceGroup) preference, query));
            } else if (contains(preference.getTitle(), lower) || contains(preference.getSummary(), lower)) {
                found.add(preference);
            }
        }
        return found;
    }

    private static boolean contains(CharSequence text, String lower) {
        return text != null && text.toString().toLowerCase().contains(lower);
    }

    private static List<String> pathOf(Preference preference, List<String> path) {
        List<String> names = new ArrayList<>(path);
        List<String> groups = new ArrayList<>();
        for (PreferenceGroup parent = preference.getParent(); parent != null && parent.getParent() != null;
                parent = parent.getParent()) {
            if (parent.getTitle() != null) groups.add(0, parent.getTitle().toString());
        }
        names.addAll(groups);
        names.add(String.valueOf(preference.getTitle()));
        return names;
    }
}
