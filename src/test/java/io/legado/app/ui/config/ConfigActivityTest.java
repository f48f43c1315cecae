/*
 * Robolectric tests drive ConfigActivity through its preference list: toggling smooth scroll,
 * searching settings from the title bar, opening the cover rule and font dialogs, switching the
 * MCP service on and off, and clearing the cache. tapRow builds the activity once per test, keeps
 * it in the activity field and taps a row by adapter position, so the indices 2 to 5 used here
 * must match the order of the preferences. Saved values are checked through AppSettings and the
 * default SharedPreferences.
 */
package io.legado.app.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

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

import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

import app.font.FontSettingsFragment;
import app.settings.AppSettings;
import app.skin.CoverRuleConfigDialog;
import io.legado.app.service.McpService;
import io.legado.app.service.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    @Test
    public void settingsRowsSetSmoothScrollAndTheTitleBarSearchFindsTheUpdateSource() {
        ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class).setup().visible().get();
        // Runs posted work so the preference fragment has its list attached before view holders
        // are looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout);
        RecyclerView list = fragment.getListView();
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preference_title);
        assertEquals("Smooth scroll", title.getText().toString());
        // Smooth scroll starts off, so the tap below must switch it on.
        assertFalse(AppSettings.getSmoothScroll());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppSettings.getSmoothScroll());

        // The search field is the action view of the first title-bar menu item. Submitting a query
        // is expected to show a dialog listing the matching settings.
        SearchView search = (SearchView) activity.getViewBinding().titleBar.getMenu().getItem(0).getActionView();
        search.setQuery("update", true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update source", dialog.getListView().getAdapter().getItem(0));
    }

    /**
     * JUnit makes a new instance for each test, so this field starts null in every test and tapRow
     * fills it on first use.
     */
    private ConfigActivity activity;

    /** Opens the settings screen as the My page does and taps the row at position. */
    private void tapRow(int position) {
        if (activity == null) {
            activity = Robolectric.buildActivity(ConfigActivity.class).setup().visible().get();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout)).getListView();
        // Forces a 500 by 2000 pixel layout so that rows further down, up to position 5, have view
        // holders.
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the work posted by the click, such as showing a dialog or fragment, run before the
        // caller looks for it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCoverRuleAndFontRowsOpenTheirDialogsAndKeepTheChange() throws Exception {
        // Row 2 opens the cover rule dialog under the coverRuleConfig tag.
        tapRow(2);
        CoverRuleConfigDialog cover = (CoverRuleConfigDialog) activity.getSupportFragmentManager().findFragmentByTag("coverRuleConfig");
        cover.getBinding().editSearchUrl.setText("http://127.0.0.1/?q={{key}}");
        cover.getBinding().editCoverUrlRule.setText("img@src");
        cover.getBinding().saveButton.performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The rule is saved as one string under coverRule, so the test only checks that it
        // contains the entered rule.
        assertTrue(prefs.getString("coverRule", "").contains("img@src"));

        File fonts = new File(activity.getFilesDir(), "font");
        fonts.mkdirs();
        Files.write(new File(fonts, "a.ttf").toPath(), new byte[]{0, 1, 0, 0});
        tapRow(3);
        FontSettingsFragment fontDialog = (FontSettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("fontSettings");
        // The font list loads in the background, so the test waits until the adapter holds the
        // single file.
        TestServer.waitFor(() -> fontDialog.fontAdapter.getValue().getItemCount() == 1);
        // The font list is the fourth child of the dialog's root view.
        RecyclerView fontList = (RecyclerView) ((ViewGroup) fontDialog.requireView()).getChildAt(3);
        fontList.measure(0, 0);
        fontList.layout(0, 0, 500, 500);
        fontList.getChildAt(0).performClick();
        assertEquals("a.ttf", prefs.getString("selectedFont", null));
        // Measures and lays out again so the rebound row shows the new selection.
        fontList.measure(0, 0);
        fontList.layout(0, 0, 500, 500);
        assertTrue(((CheckedTextView) fontList.getChildAt(0)).isChecked());
    }

    @Test
    public void theServiceRowsSwitchStartsTheMcpServerAndTheCacheRowClearsTheCache() throws Exception {
        // Binding port 0 gets a free port from the system, and the probe socket is closed before
        // the service uses that port.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            McpService.serverPort = free.getLocalPort();
        }
        // The flag is static, so it is reset to make the check after startCommand meaningful.
        McpService.isRunning = false;
        tapRow(4);
        PreferenceFragmentCompat service = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout);
        service.getListView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("jsSourceApiEnabled", false));
        Intent started = Shadows.shadowOf(activity).getNextStartedService();
        // Robolectric records a started service but does not run it, so the test builds and starts
        // the service from the captured intent.
        ServiceController<McpService> controller = Robolectric.buildService(McpService.class, started).create().startCommand(0, 1);
        assertTrue(McpService.isRunning);
        // Every host the service bound must answer a bare HTTP GET with status 200.
        for (String host : controller.get().boundHosts) {
            try (Socket socket = new Socket(host, McpService.serverPort)) {
                socket.getOutputStream().write("GET / HTTP/1.1\r\n\r\n".getBytes());
                assertTrue(new String(socket.getInputStream().readAllBytes()).startsWith("HTTP/1.1 200"));
            }
        }
        service.getListView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The second tap switches the option off and must stop the service.
        assertEquals(McpService.class.getName(), Shadows.shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        controller.destroy();

        // Returns from the service sub-screen to the main list before tapping the cache row.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // A 2048-byte cache file should make the shown size start with 2.
        Files.write(new File(activity.getCacheDir(), "page.html").toPath(), new byte[2048]);
        tapRow(5);
        ViewGroup cache = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.configFrameLayout).requireView();
        TextView size = (TextView) cache.getChildAt(0);
        // The size is computed in the background, so the test polls until the text updates.
        TestServer.waitFor(() -> size.getText().toString().startsWith("Cache size: 2"));
        cache.getChildAt(1).performClick();
        // After clearing, the text must read exactly 0 B.
        TestServer.waitFor(() -> size.getText().toString().equals("Cache size: 0 B"));
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }
}
