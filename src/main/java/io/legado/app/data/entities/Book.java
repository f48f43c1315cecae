package io.legado.app.data.entities;

/** A book on the shelf, known by its URL. */
public class Book {
    private String bookUrl = "";

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }
}
