/*
 * Keeps a starred article in its own table, with the same key as RssArticle plus a group name; its
 * initLazyValue takes an RssStar and hands it to RssArticle's version.
 */
package io.legado.app.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

/** An RSS article starred by the user, kept in a group. */
@Entity(tableName = "rssStars", primaryKeys = {"origin", "link"})
public class RssStar extends RssArticle {
    @NotNull
    @ColumnInfo(defaultValue = "")
    public String group = "";

    public static Map initLazyValue(RssStar entity) {
        return RssArticle.initLazyValue(entity);
    }
}
