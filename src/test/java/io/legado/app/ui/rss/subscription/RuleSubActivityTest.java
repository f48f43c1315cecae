package io.legado.app.ui.rss.subscription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import action.RssSourceDao;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.RssSource;
import io.legado.app.ui.association.ImportRssSourceDialog;
import io.legado.app.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RuleSubActivityTest {

    private static RssSource source(String url, String name, long time) {
        RssSource source = new RssSource();
        source.sourceUrl = url;
        source.sourceName = name;
        source.lastUpdateTime = time;
        return source;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anImportAddsTheNewSourceAndChangesTheNewerOne() throws Exception {
        Field field = AppDatabaseProvider.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(null, null);
        RssSourceDao dao = AppDatabaseProvider.get().getRssSourceDao();
        dao.insert(List.of(source("http://127.0.0.1/1", "Old", 1), source("http://127.0.0.1/3", "Same", 5)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) findText(main.getWindow().getDecorView(), "Rule subscription").getParent()).performClick();
        RuleSubActivity activity = Robolectric.buildActivity(RuleSubActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(2, activity.adapter.getItemCount());

        shadowOf(activity).clickMenuItem(R.id.menu_import);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = ask.findViewById(R.id.import_input);
        input.setText("[{\"sourceUrl\": \"http://127.0.0.1/1\", \"sourceName\": \"Old v2\", \"lastUpdateTime\": 2},"
                + " {\"sourceUrl\": \"http://127.0.0.1/2\", \"sourceName\": \"Fresh\"},"
                + " {\"sourceUrl\": \"http://127.0.0.1/3\", \"sourceName\": \"Same v2\", \"lastUpdateTime\": 5}]");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImportRssSourceDialog dialog = (ImportRssSourceDialog) activity.getSupportFragmentManager().findFragmentByTag("importRss");
        for (int i = 0; i < 200 && dialog.adapter.getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView rows = (RecyclerView) findText(dialog.getDialog().getWindow().getDecorView(), "Fresh").getParent().getParent();
        List<String> states = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            states.add(text(rows.getChildAt(i), R.id.tv_source_state) + (((CheckBox) rows.getChildAt(i).findViewById(R.id.cb_source_name)).isChecked() ? "+" : ""));
        }
        assertEquals(List.of("Newer+", "New+", "Already there"), states);

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Old v2", dao.get("http://127.0.0.1/1").sourceName);
        assertEquals("Fresh", dao.get("http://127.0.0.1/2").sourceName);
        assertEquals("Same", dao.get("http://127.0.0.1/3").sourceName);
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.getViewBinding().tvEmptyMsg.getVisibility());
    }
}
