package io.legado.app.data.entities;

/** A chapter of a book: its title and where its content is; a volume heads the chapters after it. */
public class BookChapter {
    private final String title;
    private final String url;
    public final boolean isVolume;
    private String bookUrl = "";
    public int index;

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

    /** The name of the chapter's cache file: its index and a hash of its title. */
    public String getFileName() {
        return String.format(java.util.Locale.ROOT, "%05d-%08x.txt", index, title.hashCode());
    }
}
