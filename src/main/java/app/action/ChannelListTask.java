package app.action;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lists the source URLs of the RSS sources whose name holds the keyword. */
public final class ChannelListTask implements Function1<Object, Object> {
    private final ChannelListFactory dao;
    private final String keyword;
    private final int limit;

    public ChannelListTask(ChannelListFactory dao, String keyword, int limit) {
        this.dao = dao;
        this.keyword = keyword;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object connection) {
        List<String> urls = new ArrayList<>();
        try (Cursor c = ((SupportSQLiteDatabase) connection).query(
                "select sourceUrl from rssSources where sourceName like '%' || ? || '%' limit ?", new Object[]{keyword, limit})) {
            while (c.moveToNext()) {
                urls.add(c.getString(0));
            }
        }
        dao.lastResult = urls;
        return urls;
    }
}
