/*
 * Wraps one BookChapter, given at construction and never replaced, and hands it back through
 * getChapter.
 */
package io.legado.app.ui.book.read.page.entities;

import io.legado.app.data.entities.BookChapter;

/** A chapter laid out for reading. */
public class TextChapter {
    private final BookChapter chapter;

    public TextChapter(BookChapter chapter) {
        this.chapter = chapter;
    }

    public BookChapter getChapter() {
        return chapter;
    }
}
