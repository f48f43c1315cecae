/*
 * Runs a single parameterised UPDATE on the connection passed to invoke, setting enabled on the
 * rssSources row whose sourceUrl matches.
 */
package app.action;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Turns the RSS source of a URL on (1) or off (0). */
public final class ChannelListTask implements Function1<Object, Object> {
    private final ChannelListFactory dao;
    private final String sourceUrl;
    private final int enabled;

    public ChannelListTask(ChannelListFactory dao, String sourceUrl, int enabled) {
        this.dao = dao;
        this.sourceUrl = sourceUrl;
        this.enabled = enabled;
    }

    /**
     * connection must be a SupportSQLiteDatabase. Bound arguments keep the URL out of the SQL
     * text, and a URL that matches no row changes nothing.
     */
    @Override
    public Object invoke(Object connection) {
        ((SupportSQLiteDatabase) connection).execSQL("update rssSources set enabled = ? where sourceUrl = ?", new Object[]{enabled, sourceUrl});
        return null;
    }
}
