package app.dispatch5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.legado.app.release.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding2.MangaConfigFragment;
import io.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MangaReaderFragmentTest {

    @Test
    public void theFooterConfigReachesTheReaderAndIsSaved() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MangaReaderFragment reader = new MangaReaderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(reader, "reader").commitNow();
        reader.showMangaConfig();
        reader.getChildFragmentManager().executePendingTransactions();
        MangaConfigFragment config = (MangaConfigFragment) reader.getChildFragmentManager().findFragmentByTag("mangaConfig");
        config.requireView().findViewById(R.id.rb_center).performClick();
        config.requireView().findViewById(R.id.rb_hide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reader.footerConfig.getFooterOrientation());
        assertEquals(true, AppConfig.getMangaFooterConfig().getHideFooter());

        config.dismissNow();
        reader.showMangaConfig();
        reader.getChildFragmentManager().executePendingTransactions();
        View view = ((MangaConfigFragment) reader.getChildFragmentManager().findFragmentByTag("mangaConfig")).requireView();
        assertEquals(R.id.rb_center, ((RadioGroup) view.findViewById(R.id.rg_footer_orientation)).getCheckedRadioButtonId());
        assertEquals(R.id.rb_hide, ((RadioGroup) view.findViewById(R.id.rg_footer)).getCheckedRadioButtonId());
    }
}
