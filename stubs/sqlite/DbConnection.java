// Stand-in for androidx.sqlite 2.5's SQLiteConnection (this build keeps sqlite 2.4 for Room 2.6):
// a connection over a framework database that prepares statements.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class DbConnection {
    public final SQLiteDatabase database;

    public DbConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(database, sql);
    }
}
