// Stand-in for androidx.sqlite 2.5's SQLiteStatement: bind, step, reset and close over a compiled
// statement (framework's or Room's); a query's step keeps its single long result for getLong.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DbStatement implements AutoCloseable {
    private final android.database.sqlite.SQLiteStatement framework;
    private final SupportSQLiteStatement statement;
    private final boolean query;
    private long result;

    DbStatement(android.database.sqlite.SQLiteStatement framework, String sql) {
        this.framework = framework;
        this.statement = null;
        query = sql.trim().toUpperCase().startsWith("SELECT");
    }

    DbStatement(SupportSQLiteStatement statement, String sql) {
        this.framework = null;
        this.statement = statement;
        query = sql.trim().toUpperCase().startsWith("SELECT");
    }

    public void bindLong(int index, long value) {
        if (framework != null) framework.bindLong(index, value); else statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        if (framework != null) framework.bindNull(index); else statement.bindNull(index);
    }

    public void bindText(int index, String value) {
        if (framework != null) framework.bindString(index, value); else statement.bindString(index, value);
    }

    /**
     * A query always gives true and a write false; androidx.sqlite's step gives true per row and
     * false once done.
     */
    public boolean step() {
        if (framework != null) {
            result = query ? framework.simpleQueryForLong() : framework.executeInsert();
        } else {
            result = query ? statement.simpleQueryForLong() : statement.executeInsert();
        }
        return query;
    }

    /**
     * The column is ignored here, unlike androidx.sqlite; the last step's result comes back.
     */
    public long getLong(int column) {
        return result;
    }

    public void reset() {
        if (framework != null) framework.clearBindings(); else statement.clearBindings();
    }

    @Override
    public void close() {
        try {
            if (framework != null) framework.close(); else statement.close();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
