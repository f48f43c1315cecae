package app.skin;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.legado.app.release.R;

import app.dispatch4.CallbackDispatcher;

/** Settings of the JS-source API (MCP) service: its token. */
public class ServiceConfigFragment extends androidx.preference.PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        EditTextPreference token = new EditTextPreference(requireContext());
        token.setKey("jsSourceApiToken");
        token.setTitle(R.string.mcp_api_token);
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
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
