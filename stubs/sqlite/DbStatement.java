// Stand-in for androidx.sqlite 2.5's SQLiteStatement: bind, step, reset and close over a framework
// compiled statement; a query's step keeps its single long result for getLong.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class DbStatement implements AutoCloseable {
    private final SQLiteStatement statement;
    private final boolean query;
    private long result;

    DbStatement(SQLiteDatabase database, String sql) {
        statement = database.compileStatement(sql);
        query = sql.trim().toUpperCase().startsWith("SELECT");
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindText(int index, String value) {
        statement.bindString(index, value);
    }

    public boolean step() {
        result = query ? statement.simpleQueryForLong() : statement.executeInsert();
        return query;
    }

    public long getLong(int column) {
        return result;
    }

    public void reset() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
