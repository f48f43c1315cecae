/*
 * Robolectric tests of the footer radio groups in the manga settings dialog. show attaches the
 * dialog to a fresh activity and subscribes to the "upMangaConfig" event. Each click is then
 * checked against the fragment's footer config and against the events posted.
 */
package app.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.legado.app.ui.book.manga.config.MangaFooterConfig;

@RunWith(RobolectricTestRunner.class)
public class MangaFooterListenerTest {
    /**
     * Collects every config posted on the bus after subscription; JUnit makes a new instance per
     * test, so each test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();

    private View show(MangaConfigFragment fragment) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        fragment.show(activity.getSupportFragmentManager(), null);
        // Runs the pending show transaction at once so that the dialog's view exists when
        // requireView is called.
        activity.getSupportFragmentManager().executePendingTransactions();
        LiveEventBus.get("upMangaConfig").observeForever(events::add);
        return fragment.requireView();
    }

    /** Footer orientation: the dialog shows left, centre sets 1 and the config is posted. */
    @Test
    public void orientation() {
        MangaConfigFragment fragment = new MangaConfigFragment();
        View view = show(fragment);
        RadioGroup group = view.findViewById(R.id.rg_footer_orientation);
        assertEquals(R.id.rb_left, group.getCheckedRadioButtonId());
        view.findViewById(R.id.rb_center).performClick();
        // Centre maps to 1 and left to 0, and the posted object is the fragment's own config
        // instance.
        assertEquals(1, fragment.footerConfig.getFooterOrientation());
        assertSame(fragment.footerConfig, events.get(events.size() - 1));
        assertEquals(1, events.size());
        view.findViewById(R.id.rb_left).performClick();
        assertEquals(0, fragment.footerConfig.getFooterOrientation());
        view.findViewById(R.id.rb_center).performClick();
        // No button checked: the orientation stays.
        group.clearCheck();
        assertEquals(1, fragment.footerConfig.getFooterOrientation());
    }

    /** Footer visibility: hide and show set the flag, each change is posted. */
    @Test
    public void visibility() {
        MangaConfigFragment fragment = new MangaConfigFragment();
        View view = show(fragment);
        MangaFooterConfig config = fragment.footerConfig;
        assertEquals(R.id.rb_show, ((RadioGroup) view.findViewById(R.id.rg_footer)).getCheckedRadioButtonId());
        view.findViewById(R.id.rb_hide).performClick();
        assertTrue(config.getHideFooter());
        view.findViewById(R.id.rb_show).performClick();
        assertFalse(config.getHideFooter());
        // Two clicks give two posts, with the hide flag flipping each time.
        assertEquals(2, events.size());
    }
}
