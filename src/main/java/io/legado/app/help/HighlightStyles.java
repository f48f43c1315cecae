/*
 * Lists the preset colours for new highlight rules as pairs of text values; the class cannot be
 * instantiated.
 */
package io.legado.app.help;

import java.util.Arrays;
import java.util.List;

/** The default highlight styles that a new highlight rule starts with. */
public final class HighlightStyles {
    /** A highlight's colours, as #RRGGBB text. */
    public static final class Style {
        public final String textColor;
        public final String backgroundColor;

        public Style(String textColor, String backgroundColor) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list: its entries can be replaced, but none can be added or
     * removed.
     */
    public static final List<Style> styles = Arrays.asList(new Style("#000000", "#FFEB3B"));

    private HighlightStyles() {
    }
}
