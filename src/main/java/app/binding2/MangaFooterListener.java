/*
 * Applies a radio-button choice from the manga config screen to the owner fragment's footer config
 * and then broadcasts it. onCheckedChanged writes either the footer orientation or the hide-footer
 * flag into that shared config object. It then posts the same object on the "upMangaConfig"
 * LiveEventBus channel.
 */
package app.binding2;

import android.widget.RadioGroup;

import com.legado.app.release.R;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.legado.app.ui.book.manga.config.MangaFooterConfig;

// kind 0 handles the footer orientation group, any other kind the footer visibility group.
public final class MangaFooterListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final MangaConfigFragment owner;

    public MangaFooterListener(MangaConfigFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The config is read from the owner on every change, so each edit lands in the fragment's
        // own instance, which is the object that gets posted.
        MangaFooterConfig footerConfig = this.owner.footerConfig;
        switch (this.kind) {
            case 0:
                group.getClass();
                if (checkedId == R.id.rb_left) {
                    // rb_left maps to orientation 0 and rb_center to 1; any other checked id
                    // leaves the orientation as it was.
                    footerConfig.setFooterOrientation(0);
                } else if (checkedId == R.id.rb_center) {
                    footerConfig.setFooterOrientation(1);
                }
                // This post happens even when the id matched neither button, so subscribers then
                // receive the config unchanged.
                LiveEventBus.get("upMangaConfig").post(footerConfig);
                return;
            default:
                group.getClass();
                if (checkedId == R.id.rb_show) {
                    footerConfig.setHideFooter(false);
                } else if (checkedId == R.id.rb_hide) {
                    footerConfig.setHideFooter(true);
                }
                LiveEventBus.get("upMangaConfig").post(footerConfig);
                return;
        }
    }
}
