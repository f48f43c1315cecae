package app.binding;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import io.legado.app.data.entities.RssSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 13: runs a query of subscription sources with its arguments and reads its rows. */
public final class ResultCallback implements Function1<SupportSQLiteDatabase, Object> {
    public final Object sql;
    public final int kind;
    public final Object args;

    public ResultCallback(Object sql, int kind, Object args) {
        this.sql = sql;
        this.kind = kind;
        this.args = args;
    }

    @Override
    public Object invoke(SupportSQLiteDatabase db) {
        List<RssSource> sources = new ArrayList<>();
        try (Cursor cursor = db.query((String) sql, (Object[]) args)) {
            int url = cursor.getColumnIndexOrThrow("sourceUrl");
            int name = cursor.getColumnIndexOrThrow("sourceName");
            int updated = cursor.getColumnIndexOrThrow("lastUpdateTime");
            while (cursor.moveToNext()) {
                RssSource source = new RssSource();
                source.sourceUrl = cursor.getString(url);
                source.sourceName = cursor.getString(name);
                source.lastUpdateTime = cursor.getLong(updated);
                sources.add(source);
            }
        }
        return sources;
    }
}
