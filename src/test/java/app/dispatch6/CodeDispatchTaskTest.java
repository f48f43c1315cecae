package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.TitleBinding;
import database.AppDatabaseProvider;
import device.DeviceInfo;
import io.legado.app.data.dao.ReadRecordDao;
import io.legado.app.data.entities.ReadRecord;
import io.legado.app.data.entities.ReplaceRule;
import io.legado.app.ui.about.AboutActivity;
import io.legado.app.ui.autoTask.AutoTaskDebugActivity;
import layoutbinding.AutoTaskDebugBinding;
import main.TabFragment;
import replace.ReplaceRuleSet;
import settings.DayNightHost;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class CodeDispatchTaskTest {

    private static ReadRecord record(String deviceId, long readTime, long lastRead) {
        ReadRecord record = new ReadRecord();
        record.deviceId = deviceId;
        record.bookName = "Book";
        record.author = "Author";
        record.readTime = readTime;
        record.lastRead = lastRead;
        return record;
    }

    /** The tab fragment comes back on the saved tab, and later selections are saved again. */
    @Test
    public void tabRestore() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ThemeColors.getPreferences(activity).edit().putInt("saveTabPosition", 2).commit();
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putStringArray("tabs", new String[] {"a", "b", "c"});
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = fragment.tabLayout;
        assertEquals(2, tabs.getSelectedTabPosition());
        tabs.getTabAt(1).select();
        assertEquals(1, ThemeColors.getPreferences(activity).getInt("saveTabPosition", 0));
    }

    /** A restored read record merges with the stored one and keeps the later progress. */
    @Test
    public void readRecordRestore() {
        ReadRecordDao dao = AppDatabaseProvider.get().readRecordDao();
        dao.insert(record("other", 50, 100));
        new CodeDispatchTask(record("other", 30, 200), 17).run();
        ReadRecord other = dao.find("other", "Book", "Author");
        assertEquals(30, other.readTime);
        assertEquals(200, other.lastRead);
        String self = DeviceInfo.deviceId();
        dao.insert(record(self, 50, 100));
        new CodeDispatchTask(record(self, 30, 90), 17).run();
        ReadRecord mine = dao.find(self, "Book", "Author");
        assertEquals(50, mine.readTime);
        assertEquals(100, mine.lastRead);
    }

    /** Replace rules are looked up in chunks, in order, with missing ones flagged. */
    @Test
    public void replaceRuleLookup() {
        ReplaceRule stored = new ReplaceRule();
        stored.id = 5;
        stored.name = "five";
        AppDatabaseProvider.get().replaceRuleDao().insert(stored);
        List<ReplaceRule> rules = new ArrayList<>();
        for (long id : new long[] {5, 5, 7}) {
            ReplaceRule rule = new ReplaceRule();
            rule.id = id;
            rules.add(rule);
        }
        for (long id = 1000; id < 2000; id++) {
            ReplaceRule rule = new ReplaceRule();
            rule.id = id;
            rules.add(rule);
        }
        ReplaceRuleSet set = new ReplaceRuleSet(rules);
        new CodeDispatchTask(set, 24).run();
        assertEquals("five", set.getResolvedRules().get(0).name);
        assertEquals("five", set.getResolvedRules().get(1).name);
        assertNull(set.getResolvedRules().get(2));
        assertEquals(List.of(false, false, true), set.getMissing().subList(0, 3));
        assertEquals(1003, set.getMissing().size());
    }

    /** The about summary colours its key word with the accent colour; without the word it stays as it is. */
    @Test
    public void aboutSummary() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        TextView summary = ((TitleBinding) activity.bindingDelegate.getValue()).summaryView;
        summary.setText("Follow the official account");
        new CodeDispatchTask(activity, 18).run();
        Spanned text = (Spanned) summary.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(11, text.getSpanStart(spans[0]));
        assertEquals(ThemeColors.accentColor(activity), spans[0].getForegroundColor());
        summary.setText("nothing");
        new CodeDispatchTask(activity, 18).run();
        assertEquals("nothing", summary.getText().toString());
    }

    /** The auto-task debug log scrolls to its end; the day/night switch applies the night setting. */
    @Test
    public void debugScrollAndDayNight() {
        AutoTaskDebugActivity activity = Robolectric.setupActivity(AutoTaskDebugActivity.class);
        AutoTaskDebugBinding binding = activity.getViewBinding();
        binding.tvOutput.setText("line\n".repeat(200));
        ScrollView scroll = binding.scrollView;
        scroll.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 500, 100);
        new CodeDispatchTask(activity, 26).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scroll.computeScroll();
        assertTrue(scroll.getScrollY() > 0);
        ThemeColors.getPreferences(activity).edit().putBoolean("isNightTheme", true).commit();
        new CodeDispatchTask(new DayNightHost(RuntimeEnvironment.getApplication()), 27).run();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
