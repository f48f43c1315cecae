// Stand-in for Markwon, which no registry here serves: the markdown is parsed by commonmark
// (with the extensions that the plugins add), rendered to HTML and shown as Android's HTML spans.
package loader;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import org.commonmark.Extension;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import loaderbuilder.ImageLoaderBuilder;

public final class ImageLoader {
    /** A part of the renderer: parser extensions, HTML fix-ups, images and the view's look. */
    public interface Plugin {
        default List<Extension> extensions() {
            return Collections.emptyList();
        }

        default String processHtml(String html) {
            return html;
        }

        default Html.ImageGetter imageGetter(TextView view) {
            return null;
        }

        default void beforeSetText(TextView view) {
        }
    }

    private final List<Plugin> plugins;
    private final Parser parser;
    private final HtmlRenderer renderer;

    public ImageLoader(List<Plugin> plugins) {
        this.plugins = plugins;
        List<Extension> extensions = new ArrayList<>();
        for (Plugin plugin : plugins) {
            extensions.addAll(plugin.extensions());
        }
        parser = Parser.builder().extensions(extensions).build();
        renderer = HtmlRenderer.builder().extensions(extensions).build();
    }

    public static ImageLoaderBuilder builder(Context context) {
        return new ImageLoaderBuilder(context);
    }

    public void setMarkdown(TextView view, String markdown) {
        String html = renderer.render(parser.parse(markdown));
        Html.ImageGetter images = null;
        for (Plugin plugin : plugins) {
            html = plugin.processHtml(html);
            images = images != null ? images : plugin.imageGetter(view);
            plugin.beforeSetText(view);
        }
        Spanned text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, images, null);
        view.setText(text);
    }
}
