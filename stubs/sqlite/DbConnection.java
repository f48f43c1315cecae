// Stand-in for androidx.sqlite 2.5's SQLiteConnection (this build keeps sqlite 2.4 for Room 2.6):
// a connection over a framework database, or over Room's, that prepares statements.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbConnection {
    public final SQLiteDatabase database;
    public final SupportSQLiteDatabase supportDatabase;

    public DbConnection(SQLiteDatabase database) {
        this.database = database;
        this.supportDatabase = null;
    }

    public DbConnection(SupportSQLiteDatabase supportDatabase) {
        this.database = null;
        this.supportDatabase = supportDatabase;
    }

    public DbStatement prepare(String sql) {
        return database != null ? new DbStatement(database.compileStatement(sql), sql)
                : new DbStatement(supportDatabase.compileStatement(sql), sql);
    }
}
