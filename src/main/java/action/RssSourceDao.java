package action;

import androidx.room.Dao;
import androidx.room.RoomDatabase;

/** The subscription sources; its queries run on {@link #database}. */
@Dao
public abstract class RssSourceDao {
    public final RoomDatabase database;

    public RssSourceDao(RoomDatabase database) {
        this.database = database;
    }
}
