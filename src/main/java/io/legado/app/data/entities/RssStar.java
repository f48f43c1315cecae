package io.legado.app.data.entities;

import androidx.room.Entity;

import java.util.Map;

/** An RSS article starred by the user. */
@Entity(tableName = "rssStars", primaryKeys = {"origin", "link"})
public class RssStar extends RssArticle {

    public static Map initLazyValue(RssStar entity) {
        return RssArticle.initLazyValue(entity);
    }
}
