package io.legado.app.data.entities;

/** A chapter of a book: its title and where its content is; a volume heads the chapters after it. */
public class BookChapter {
    private final String title;
    private final String url;
    public final boolean isVolume;
    private String bookUrl = "";

    public BookChapter(String title, String url, boolean isVolume) {
        this.title = title;
        this.url = url;
        this.isVolume = isVolume;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }
}
