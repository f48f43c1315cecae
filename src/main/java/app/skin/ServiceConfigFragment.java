/*
 * Builds its preference screen in code. It holds a switch stored under jsSourceApiEnabled, whose
 * listener starts or stops McpService, and a token field whose edits go to a CallbackDispatcher
 * built with this fragment and 1. putPreference stores values as strings.
 */
package app.skin;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.legado.app.release.R;

import app.dispatch4.CallbackDispatcher;
import io.legado.app.service.McpService;

/** Settings of the JS-source API (MCP) service: its switch, which starts and stops McpService, and its token. */
public class ServiceConfigFragment extends androidx.preference.PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat api = new SwitchPreferenceCompat(requireContext());
        api.setKey("jsSourceApiEnabled");
        api.setTitle(R.string.js_source_api);
        // The listener returns true, so the preference keeps the new state and the saved switch
        // matches the start or stop call just made.
        api.setOnPreferenceChangeListener((preference, enabled) -> {
            if ((Boolean) enabled) {
                McpService.start(requireContext());
            } else {
                McpService.stop(requireContext());
            }
            return true;
        });
        screen.addPreference(api);
        EditTextPreference token = new EditTextPreference(requireContext());
        token.setKey("jsSourceApiToken");
        token.setTitle(R.string.mcp_api_token);
        // Not persistent, so the field itself never writes jsSourceApiToken; any saving is left to
        // the listener set next.
        token.setPersistent(false);
        token.setOnPreferenceChangeListener(new CallbackDispatcher(this, 1));
        screen.addPreference(token);
        setPreferenceScreen(screen);
    }

    /** Writes the value to the default preferences; null removes it. */
    public void putPreference(String key, Object value) {
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            // Every value is stored through toString, so it must be read back with getString; for
            // example, 5 is stored as "5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
