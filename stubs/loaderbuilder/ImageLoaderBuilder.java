// Stand-in for Markwon's builder (Markwon is not served here): collects the plugins.
package loaderbuilder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import loader.ImageLoader;

public final class ImageLoaderBuilder {
    private final List<ImageLoader.Plugin> plugins = new ArrayList<>();

    /**
     * Context unused; Markwon's builder also adds its core plugin.
     */
    public ImageLoaderBuilder(Context context) {
    }

    public ImageLoaderBuilder add(ImageLoader.Plugin plugin) {
        plugins.add(plugin);
        return this;
    }

    public ImageLoader build() {
        return new ImageLoader(plugins);
    }
}
