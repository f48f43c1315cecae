/*
 * Stores a subscription source as a Room row keyed by its url; enabled starts true both in new
 * objects and, through the column default, in rows added without that value.
 */
package io.legado.app.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

/** A subscription (RSS) source. */
@Entity(tableName = "rssSources")
public class RssSource {
    @PrimaryKey
    @NotNull
    public String sourceUrl = "";
    public String sourceName = "";
    public long lastUpdateTime;
    @ColumnInfo(defaultValue = "1")
    public boolean enabled = true;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
}
