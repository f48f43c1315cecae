/*
 * Holds the single Book the editor works on, reading it from and writing it back to the database
 * through the book DAO.
 */
package io.legado.app.ui.book.info.edit;

import androidx.lifecycle.ViewModel;

import database.AppDatabaseProvider;
import io.legado.app.data.entities.Book;

/** View model of BookInfoEditActivity: the book being edited. */
public class BookInfoEditViewModel extends ViewModel {
    public Book book;

    /** Reads the book once; it is kept while the screen is recreated. */
    public void loadBook(String bookUrl) {
        if (book == null) {
            // If no book has that URL the field stays null, so the next call looks it up again.
            book = AppDatabaseProvider.get().bookDao().getBook(bookUrl);
        }
    }

    public void saveBook() {
        AppDatabaseProvider.get().bookDao().insert(book);
    }
}
