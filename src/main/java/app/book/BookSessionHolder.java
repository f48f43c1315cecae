package app.book;

import io.legado.app.data.entities.Book;

/** The reading session: the book open in the reader. */
public final class BookSessionHolder {
    public static Book currentBook;

    private BookSessionHolder() {
    }
}
