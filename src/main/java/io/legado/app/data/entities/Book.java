package io.legado.app.data.entities;

/** A book on the shelf; a local book's url is the path of its file. */
public class Book {
    private final String bookUrl;

    public Book(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getBookUrl() {
        return bookUrl;
    }
}
