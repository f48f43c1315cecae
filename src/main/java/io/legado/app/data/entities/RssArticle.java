/*
 * Stores an RSS article as a Room row keyed by origin and link; variableMap is a Kotlin Lazy
 * rather than a column, and initLazyValue turns the variable JSON into a map.
 */
package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.Ignore;

import app.dispatch.DispatchingSupplier;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/** An RSS article; its variables are a JSON object read on first use. */
@Entity(tableName = "rssArticles", primaryKeys = {"origin", "link"})
public class RssArticle {
    @NotNull
    public String origin = "";
    @NotNull
    public String link = "";
    public String title = "";
    public String variable;
    // When an RssStar is being built, this instanceof RssStar is already true at this point, so a
    // star passes a different argument to the supplier.
    @Ignore
    public final Lazy variableMap = LazyKt.lazy(new DispatchingSupplier(this, this instanceof RssStar ? 19 : 18));

    /** The variables, or an empty map when there are none or they are not a JSON object. */
    public static Map initLazyValue(RssArticle entity) {
        try {
            // A JSON object such as {"a":"x"} gives a map with the key a, while Gson returns null
            // for a null variable, and that null becomes an empty map.
            Map map = new Gson().fromJson(entity.variable, HashMap.class);
            return map == null ? new HashMap() : map;
        } catch (JsonParseException e) {
            return new HashMap();
        }
    }
}
