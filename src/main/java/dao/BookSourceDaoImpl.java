/*
 * Adds no queries of its own: Room's generated subclass supplies them and is built with the
 * database stored here.
 */
package dao;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/** The book source DAO that Room implements, keeping its database for blocking transactions. */
@Dao
public abstract class BookSourceDaoImpl implements BookSourceDao {
    public final RoomDatabase database;

    public BookSourceDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
