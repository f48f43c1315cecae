/*
 * Holds only the TocActivity it was created with, as a final field through which the panel reaches
 * that screen.
 */
package toc;

import io.legado.app.ui.book.toc.TocActivity;

/** The highlight-style panel's host on the table-of-contents screen. */
public class HighlightStyleHost {
    public final TocActivity activity;

    public HighlightStyleHost(TocActivity activity) {
        this.activity = activity;
    }
}
