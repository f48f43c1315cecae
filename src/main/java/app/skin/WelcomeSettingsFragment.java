/*
 * Registers a single-file pick launcher whose results go to a CallbackDispatcher built with this
 * fragment and 11. setImage passes a chosen Uri and preference key to HighlightStyleHost, which
 * copies the image and records its path.
 */
package app.skin;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.PreferenceFragmentCompat;

import app.dispatch4.CallbackDispatcher;
import filepicker.FilePickResult;

/** Welcome-screen settings: the light and dark welcome images are picked by request code. */
public class WelcomeSettingsFragment extends PreferenceFragmentCompat {
    public final int requestCodeImage = 221;
    public final int requestCodeImageDark = 222;
    public final ActivityResultLauncher<FilePickResult> selectImage =
            registerForActivityResult(new FilePickResult.Contract(false), new CallbackDispatcher(this, 11));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }

    public void setImage(Uri uri, String key) {
        // Runs the copy at once on the calling thread, so the file is written before setImage
        // returns.
        new HighlightStyleHost(0, this, uri, key).invoke();
    }
}
