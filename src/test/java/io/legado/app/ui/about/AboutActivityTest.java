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

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import app.dispatch6.CodeDispatchTask;
import io.legado.app.data.entities.ReadRecord;

import io.legado.app.service.TestServer;

import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void theUpdateCheckShowsTheReleaseFromTheSetSourceOrThatTheAppIsTheLatest() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String[] tag = {"v9.9"};
        HttpServer server = TestServer.start(exchange -> TestServer.reply(exchange, 200,
                ("[{\"tag_name\":\"" + tag[0] + "\",\"body\":\"Fixes\",\"prerelease\":false}]").getBytes()));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("updateReleasesUrl", TestServer.url(server, "/releases")).commit();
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

        tag[0] = "v" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        check.performClick();
        TestServer.waitFor(() -> "Update check failed: Already the latest version".equals(ShadowToast.getTextOfLatestToast()));
        server.stop(0);
    }

    @Test
    public void theReadRecordScreenListsTheRestoredRecords() {
        String[][] books = {{"Old", "A", "60000", "1"}, {"New", "B", "180000", "2"}};
        for (String[] book : books) {
            ReadRecord record = new ReadRecord();
            record.deviceId = "other";
            record.bookName = book[0];
            record.author = book[1];
            record.readTime = Long.parseLong(book[2]);
            record.lastRead = Long.parseLong(book[3]);
            new CodeDispatchTask(record, 17).run();
        }
        ReadRecordActivity activity = Robolectric.buildActivity(ReadRecordActivity.class).setup().visible().get();
        RecyclerView list = activity.getViewBinding().recyclerView;
        list.layout(0, 0, 500, 500);
        assertEquals("New · B · 3 min", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        assertEquals("Old · A · 1 min", ((TextView) list.getChildAt(1).findViewById(R.id.text_view)).getText().toString());
        assertEquals("New", activity.getViewBinding().tvBookName.getText().toString());
        assertEquals("Read in all: 4 min", activity.getViewBinding().tvReadingTime.getText().toString());
    }
}
