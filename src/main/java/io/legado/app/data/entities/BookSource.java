package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book source: where books are searched, with the result of its last check. */
@Entity(tableName = "book_sources")
public class BookSource {
    @PrimaryKey
    @NonNull
    public String bookSourceUrl = "";
    public String bookSourceName = "";
    public String bookSourceGroup;
    public String bookSourceComment;
    public String searchUrl;
    public boolean enabled = true;
    public int customOrder;
    public long respondTime = 180000L;
    public long lastUpdateTime;
    public String checkStatus;
    public String checkSummary;

    public String getBookSourceUrl() {
        return bookSourceUrl;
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
