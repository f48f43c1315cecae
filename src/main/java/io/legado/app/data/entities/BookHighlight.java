package io.legado.app.data.entities;

/** A highlight in a book, placed by the book's and the chapter's URLs. */
public class BookHighlight {
    private final String bookUrl;
    private final String chapterUrl;

    public BookHighlight(String bookUrl, String chapterUrl) {
        this.bookUrl = bookUrl;
        this.chapterUrl = chapterUrl;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getChapterUrl() {
        return chapterUrl;
    }
}
