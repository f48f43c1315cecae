/*
 * An immutable pair of a page's index and its text, both set once in the constructor.
 */
package io.legado.app.ui.book.read.page.entities;

/** A laid-out page of a chapter: its index and text. */
public class TextPage {
    public final int index;
    public final String text;

    public TextPage(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
