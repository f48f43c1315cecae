/*
 * Holds one shelf book as a Room row keyed by its url, together with its group, kind, source,
 * name, author, cover and last reading place; the url is fixed at construction, and everything
 * else is set afterwards.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book on the shelf; a local book's url is the path of its file. */
@Entity(tableName = "books")
public class Book {
    /**
     * The url cannot change once it is set, so moving a book to a new url means building a new
     * row.
     */
    @PrimaryKey
    @NonNull
    private final String bookUrl;
    /** The id of the book's group, 0 for none. */
    public long group;
    /** What the book holds: 0 text, 1 audio, 2 images (manga), 3 video. */
    @ColumnInfo(defaultValue = "0")
    public int type;
    /** The url and name of the book source the book is read from. */
    public String origin = "";
    public String originName = "";
    private String name = "";
    private String author = "";
    /**
     * Unlike name and author, intro has no initial value and stays null until it is set.
     */
    private String intro;
    /** The cover picked in the book info editor: a web address or a file path. */
    private String coverUrl;
    /** Where the book was last read: the chapter's index and title, and when (0: never read). */
    @ColumnInfo(defaultValue = "0")
    public int durChapterIndex;
    /**
     * Has no initial value, so it is null until it is set.
     */
    public String durChapterTitle;
    @ColumnInfo(defaultValue = "0")
    public long durChapterTime;

    /**
     * Only the url is required here; the other fields are filled in later, through setters or
     * directly.
     */
    public Book(@NonNull String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
