/*
 * A plain mutable holder for the manga reader's two footer settings, an orientation code and a
 * hide flag, read and written only through its getters and setters; it checks nothing, so any int
 * is stored as given.
 */
package io.legado.app.ui.book.manga.config;

/** The manga reader's footer options: where the footer sits and whether it is hidden. */
public class MangaFooterConfig {
    /** 0: left, 1: centre. */
    private int footerOrientation;
    private boolean hideFooter;

    public int getFooterOrientation() {
        return footerOrientation;
    }

    public void setFooterOrientation(int footerOrientation) {
        this.footerOrientation = footerOrientation;
    }

    public boolean getHideFooter() {
        return hideFooter;
    }

    public void setHideFooter(boolean hideFooter) {
        this.hideFooter = hideFooter;
    }
}
