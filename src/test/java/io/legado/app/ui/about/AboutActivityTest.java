package io.legado.app.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.legado.app.release.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.service.task.SerialExecutor;
import io.legado.app.service.DownloadService;
import io.legado.app.service.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static androidx.appcompat.app.AlertDialog checkForUpdate(String releasesJson) throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        File releases = new File(activity.getCacheDir(), "releases.json");
        Files.writeString(releases.toPath(), releasesJson);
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
        return (androidx.appcompat.app.AlertDialog) dialog;
    }

    @Test
    public void theUpdateCheckShowsTheReleaseFromTheSetSource() throws Exception {
        Dialog dialog = checkForUpdate("[{\"tag_name\":\"v9.9\",\"body\":\"Fixes\",\"prerelease\":false}]");
        assertEquals("Fixes", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theReleasesDownloadIsStoredWithItsProgressShown() throws Exception {
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200, "apk bytes".getBytes()));
        androidx.appcompat.app.AlertDialog dialog = checkForUpdate("[{\"tag_name\":\"v9.9\",\"body\":\"Fixes\","
                + "\"assets\":[{\"browser_download_url\":\"" + TestServer.url(server, "/files/app.apk") + "\"}]}]");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();

        DownloadService.DownloadTask task = service.downloadTasks.get(1L);
        TestServer.waitFor(() -> task.status == SerialExecutor.COMPLETED);
        File file = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertEquals("apk bytes", Files.readString(file.toPath()));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(100, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("app.apk downloaded", ShadowToast.getTextOfLatestToast());
        assertTrue(service.downloadTasks.isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        server.stop(0);
    }
}
