package io.legado.app.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    @Test
    public void settingsRowsSetSmoothScrollAndTheTitleBarSearchFindsTheUpdateSource() {
        ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout);
        RecyclerView list = fragment.getListView();
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preference_title);
        assertEquals("Smooth scroll", title.getText().toString());
        assertFalse(AppSettings.getSmoothScroll());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppSettings.getSmoothScroll());

        SearchView search = (SearchView) activity.getViewBinding().titleBar.getMenu().getItem(0).getActionView();
        search.setQuery("update", true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update source", dialog.getListView().getAdapter().getItem(0));
    }
}
