/*
 * An ImageLoader plugin that, before text is set on a TextView, applies the text, link and
 * background colours fixed at construction.
 */
package app.binding3;

import android.content.Context;
import android.widget.TextView;

import loader.ImageLoader;

/** Shows the rendered memo in the theme's text and background colours. */
public final class ThemeTransform implements ImageLoader.Plugin {
    private final int textColor;
    private final int backgroundColor;

    public ThemeTransform(Context context, int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void beforeSetText(TextView view) {
        view.setTextColor(textColor);
        // Links use the text colour as well, so they do not appear in a separate link colour.
        view.setLinkTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
    }
}
