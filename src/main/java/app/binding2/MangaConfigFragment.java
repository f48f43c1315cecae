/*
 * Inflates the footer options layout, checks both radio groups from the stored MangaFooterConfig,
 * and then attaches a MangaFooterListener to each group.
 */
package app.binding2;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.legado.app.release.R;

import io.AppConfig;
import io.legado.app.ui.book.manga.config.MangaFooterConfig;

/**
 * The manga reader's footer options: the radio groups show the saved config and hand each
 * change to a MangaFooterListener (0: orientation, 1: visibility).
 */
public class MangaConfigFragment extends DialogFragment {
    /**
     * Read once when the fragment is constructed. The radio groups show this snapshot.
     */
    public final MangaFooterConfig footerConfig = AppConfig.getMangaFooterConfig();

    public MangaConfigFragment() {
        super(R.layout.dialog_manga_config);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RadioGroup orientation = view.findViewById(R.id.rg_footer_orientation);
        RadioGroup footer = view.findViewById(R.id.rg_footer);
        // An orientation of 0 checks left, and any other value checks center.
        orientation.check(footerConfig.getFooterOrientation() == 0 ? R.id.rb_left : R.id.rb_center);
        footer.check(footerConfig.getHideFooter() ? R.id.rb_hide : R.id.rb_show);
        // Listeners are attached after the initial checks, so setting up the groups does not fire
        // them.
        orientation.setOnCheckedChangeListener(new MangaFooterListener(this, 0));
        footer.setOnCheckedChangeListener(new MangaFooterListener(this, 1));
    }
}
