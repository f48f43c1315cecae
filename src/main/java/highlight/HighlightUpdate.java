/*
 * Compiles the given SQL against the database and binds the chapter URL and the times into it.
 */
package highlight;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Runs the highlight update: the chapter URL binds first, then each time; gives the rows changed. */
public final class HighlightUpdate implements Function1<SupportSQLiteDatabase, Object> {
    private final String chapterUrl;
    private final List<?> times;
    private final String sql;

    public HighlightUpdate(int kind, String chapterUrl, List<?> times, String sql) {
        this.chapterUrl = chapterUrl;
        this.times = times;
        this.sql = sql;
    }

    @Override
    public Object invoke(SupportSQLiteDatabase db) {
        SupportSQLiteStatement statement = db.compileStatement(sql);
        statement.bindString(1, chapterUrl);
        // Times fill placeholders from 2: three times bind ?2 to ?4, so the SQL needs one
        // placeholder more than there are times. Each time must be a Number, read as a long.
        int index = 2;
        for (Object time : times) {
            statement.bindLong(index++, ((Number) time).longValue());
        }
        return statement.executeUpdateDelete();
    }
}
