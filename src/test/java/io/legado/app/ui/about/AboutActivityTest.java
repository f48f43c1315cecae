package io.legado.app.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void theUpdateCheckShowsTheReleaseFromTheSetSource() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        File releases = new File(activity.getCacheDir(), "releases.json");
        Files.writeString(releases.toPath(), "[{\"tag_name\":\"v9.9\",\"body\":\"Fixes\",\"prerelease\":false}]");
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("updateReleasesUrl", releases.toURI().toString()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        TextView check = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_fragment)).getChildAt(0);
        assertEquals("Check for updates", check.getText().toString());
        check.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 100 && !(dialog instanceof androidx.appcompat.app.AlertDialog); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertEquals("Fixes", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
