/*
 * Drives the about screen's update check against a local release feed, the download of a release
 * asset through DownloadService, and the read-record screen. The first two tests share
 * checkForUpdate. It points the releases preference at the test server, taps the check row and
 * polls until a dialog or a toast appears. The download test then follows the started service
 * until the file is on disk, its notification reaches 100 and the service stops itself. The last
 * test stores two records and checks their order and time totals on ReadRecordActivity.
 */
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
import androidx.recyclerview.widget.RecyclerView;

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

import app.dispatch6.CodeDispatchTask;
import app.service.task.SerialExecutor;
import io.legado.app.data.entities.ReadRecord;
import io.legado.app.service.DownloadService;
import io.legado.app.service.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** Opens the about screen on the releases at the url and taps its update check; the dialog it shows, if any. */
    private static Dialog checkForUpdate(AboutActivity activity, String releasesUrl) throws Exception {
        // commit writes synchronously, unlike apply, so the preference is set before the click
        // below reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("updateReleasesUrl", releasesUrl).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // The check row is taken as the first child of the fragment container; the title assert on
        // the next line guards that assumption.
        TextView check = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_fragment)).getChildAt(0);
        assertEquals("Check for updates", check.getText().toString());
        // Cleared so that getLatestDialog can only return a dialog opened by this click, not one
        // left over from an earlier check.
        ShadowDialog.reset();
        check.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Up to 100 rounds of 50 ms, about 5 s. It stops early once an AlertDialog or any toast is
        // shown; when only a toast appears, the caller reads the toast instead of the returned
        // dialog.
        for (int i = 0; i < 100 && !(dialog instanceof androidx.appcompat.app.AlertDialog) && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        return dialog;
    }

    @Test
    public void theUpdateCheckShowsTheReleaseFromTheSetSourceOrThatTheAppIsTheLatest() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // A one-element array, so the handler lambda sees the tag changed below between the two
        // checks.
        String[] tag = {"v9.9"};
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                ("[{\"tag_name\":\"" + tag[0] + "\",\"body\":\"Fixes\",\"prerelease\":false}]").getBytes()));
        Dialog dialog = checkForUpdate(activity, TestServer.url(server, "/releases"));
        // The dialog's message is the release body, so a tag newer than the installed version
        // opens the dialog showing "Fixes".
        assertEquals("Fixes", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Serving "v" plus the installed version name makes the release no newer, and the check
        // then reports this through a toast instead of a dialog.
        tag[0] = "v" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        checkForUpdate(activity, TestServer.url(server, "/releases"));
        TestServer.waitFor(() -> "Update check failed: Already the latest version".equals(ShadowToast.getTextOfLatestToast()));
        server.stop(0);
    }

    @Test
    public void theReleasesDownloadIsStoredWithItsProgressShown() throws Exception {
        // Held in an array because the handler builds the asset URL from the server's own port,
        // which exists only after start returns.
        HttpServer[] server = new HttpServer[1];
        // /releases returns one release whose asset points back to /files/app.apk on this server;
        // every other path, the asset included, gets the bytes "apk bytes".
        server[0] = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                exchange.getRequestURI().getPath().equals("/releases")
                        ? ("[{\"tag_name\":\"v9.9\",\"body\":\"Fixes\",\"assets\":[{\"browser_download_url\":\""
                        + TestServer.url(server[0], "/files/app.apk") + "\"}]}]").getBytes() : "apk bytes".getBytes()));
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) checkForUpdate(activity, TestServer.url(server[0], "/releases"));
        // Accepting the update starts DownloadService; Robolectric only records that start, so the
        // service is built from the captured intent with start id 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();

        // The task is looked up under key 1, and its status is polled because the transfer runs
        // off the main thread.
        DownloadService.DownloadTask task = service.downloadTasks.get(1L);
        TestServer.waitFor(() -> task.status == SerialExecutor.COMPLETED);
        // The file is named after the asset URL's last segment, app.apk, and saved in the app's
        // external downloads folder.
        File file = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertEquals("apk bytes", Files.readString(file.toPath()));
        // Notification id 1 shows progress 100 once the whole body has arrived.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(100, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        // Five virtual seconds let delayed main-thread work run; after that the toast is shown,
        // the task is removed and the service has stopped itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("app.apk downloaded", ShadowToast.getTextOfLatestToast());
        assertTrue(service.downloadTasks.isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        server[0].stop(0);
    }

    @Test
    public void theReadRecordScreenListsTheRestoredRecords() {
        // Each row is name, author, readTime in ms and lastRead. 60000 ms shows as 1 min and
        // 180000 ms as 3 min, which sum to the 4 min total.
        String[][] books = {{"Old", "A", "60000", "1"}, {"New", "B", "180000", "2"}};
        for (String[] book : books) {
            ReadRecord record = new ReadRecord();
            record.deviceId = "other";
            record.bookName = book[0];
            record.author = book[1];
            record.readTime = Long.parseLong(book[2]);
            record.lastRead = Long.parseLong(book[3]);
            // Each record goes through a CodeDispatchTask with 17 and runs on the test thread, so
            // both are in place before the screen opens.
            new CodeDispatchTask(record, 17).run();
        }
        ReadRecordActivity activity = Robolectric.buildActivity(ReadRecordActivity.class).setup().visible().get();
        RecyclerView list = activity.getViewBinding().recyclerView;
        // A fixed layout makes the RecyclerView bind its rows, so getChildAt returns them.
        list.layout(0, 0, 500, 500);
        // lastRead 2 is greater than 1, so New is listed first and is also the book shown as last
        // read.
        assertEquals("New · B · 3 min", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        assertEquals("Old · A · 1 min", ((TextView) list.getChildAt(1).findViewById(R.id.text_view)).getText().toString());
        assertEquals("New", activity.getViewBinding().tvBookName.getText().toString());
        assertEquals("Read in all: 4 min", activity.getViewBinding().tvReadingTime.getText().toString());
    }
}
