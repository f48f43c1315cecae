/*
 * Keeps one reading record per device and book as a Room row keyed by device id, book name and
 * author, so each device has its own row for the same book.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** How long and when a device last read a book. */
@Entity(tableName = "readRecord", primaryKeys = {"deviceId", "bookName", "author"})
public class ReadRecord {
    @NonNull
    public String deviceId = "";
    @NonNull
    public String bookName = "";
    @NonNull
    public String author = "";
    /** Reading time in milliseconds. */
    public long readTime;
    /** When the book was last read, in epoch milliseconds. */
    public long lastRead;
}
