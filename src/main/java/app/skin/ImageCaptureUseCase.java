/*
 * A preference fragment that registers a single-file pick launcher whose results go to a
 * CallbackDispatcher built with this fragment and 9; its own screen starts empty.
 */
package app.skin;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.PreferenceFragmentCompat;

import java.util.Arrays;
import java.util.List;

import app.dispatch4.CallbackDispatcher;
import filepicker.FilePickResult;

/** Settings whose preferences are images picked from files; the pick's value names the key. */
public class ImageCaptureUseCase extends PreferenceFragmentCompat {
    public final List<String> supportedKeys = Arrays.asList("welcomeImagePath", "welcomeImagePathDark");
    /**
     * Registered in a field initializer so the launcher exists before the fragment is started,
     * which the Activity Result API requires.
     */
    public final ActivityResultLauncher<FilePickResult> selectImage =
            registerForActivityResult(new FilePickResult.Contract(false), new CallbackDispatcher(this, 9));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }
}
