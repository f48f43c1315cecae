/*
 * Room generates the bodies of these abstract queries. They read one source by its URL, list every
 * source sorted by name, and insert sources in bulk.
 */
package action;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import io.legado.app.data.entities.RssSource;

import java.util.List;

/** The subscription sources; its queries run on {@link #database}. */
@Dao
public abstract class RssSourceDao {
    public final RoomDatabase database;

    public RssSourceDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns null when no row has this sourceUrl.
     */
    @Query("select * from rssSources where sourceUrl = :sourceUrl")
    public abstract RssSource get(String sourceUrl);

    @Query("select * from rssSources order by sourceName")
    public abstract List<RssSource> getAll();

    /**
     * REPLACE removes a row whose primary key or unique index matches and writes the new one, so
     * inserting a source again overwrites the stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<RssSource> sources);
}
