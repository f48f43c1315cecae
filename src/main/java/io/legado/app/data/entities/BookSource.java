/*
 * Stores a book source as a Room row keyed by its url, which through BaseSource is also its login
 * cache key; getInvalidGroupNames scans its comma-separated group list.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A book source: where books are searched, the JavaScript that reads it, and the result of its last check. */
@Entity(tableName = "book_sources")
public class BookSource implements BaseSource {
    @PrimaryKey
    @NonNull
    public String bookSourceUrl = "";
    public String bookSourceName = "";
    public String bookSourceGroup;
    public String bookSourceComment;
    public String searchUrl;
    /** The source's explore entries. */
    public String exploreUrl;
    /** Where a chapter's reviews are read: {{url}} is the chapter's address, {{page}} the page. */
    public String reviewUrl;
    public boolean enabled = true;
    public int customOrder;
    public long respondTime = 180000L;
    public long lastUpdateTime;
    public String checkStatus;
    public String checkSummary;
    /** The JavaScript that reads the source. */
    public String mainJs;

    /**
     * This is the constructor Room uses; the fields keep their initial values until they are set.
     */
    public BookSource() {
    }

    /**
     * Room ignores this constructor, so it plays no part in reading rows.
     */
    @Ignore
    public BookSource(@NonNull String bookSourceUrl, String mainJs) {
        this.bookSourceUrl = bookSourceUrl;
        this.mainJs = mainJs;
    }

    @Override
    public String getKey() {
        // Because the key is the url, the login header and login info are cached per source url.
        return bookSourceUrl;
    }

    public String getBookSourceUrl() {
        return bookSourceUrl;
    }

    public String getMainJs() {
        return mainJs;
    }

    public String getBookSourceName() {
        return bookSourceName;
    }

    public String getBookSourceComment() {
        return bookSourceComment;
    }

    public long getRespondTime() {
        return respondTime;
    }

    /** The source's groups that mark it invalid, comma-joined; empty when none does. */
    public String getInvalidGroupNames() {
        StringBuilder names = new StringBuilder();
        // For the groups "Fav, Invalid-404 ,x" the result is Invalid-404: the match ignores case
        // and runs on the untrimmed part, and a comma goes in only before the second and later
        // names.
        if (bookSourceGroup != null) {
            for (String group : bookSourceGroup.split(",")) {
                if (group.toLowerCase().contains("invalid")) {
                    names.append(names.length() == 0 ? "" : ",").append(group.trim());
                }
            }
        }
        return names.toString();
    }
}
