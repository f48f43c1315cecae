package app.dispatch5;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.binding2.MangaConfigFragment;
import io.AppConfig;
import io.legado.app.ui.book.manga.config.MangaFooterConfig;

/**
 * The manga reader: keeps the footer options that the config dialog posts ("upMangaConfig") and
 * saves them; it opens that dialog.
 */
public class MangaReaderFragment extends Fragment {
    public MangaFooterConfig footerConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerConfig = AppConfig.getMangaFooterConfig();
        LiveEventBus.get("upMangaConfig", MangaFooterConfig.class).observe(this, config -> {
            footerConfig = config;
            AppConfig.setMangaFooterConfig(config);
        });
    }

    public void showMangaConfig() {
        new MangaConfigFragment().show(getChildFragmentManager(), "mangaConfig");
    }
}
