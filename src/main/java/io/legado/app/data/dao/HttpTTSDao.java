/*
 * Reads the online speech engines, either all of them sorted by name or one by id; get returns
 * null when no row has that id.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.legado.app.data.entities.HttpTTS;

import java.util.List;

/** The online speech engines, by name. */
@Dao
public interface HttpTTSDao {
    @Query("select * from httpTTS order by name")
    List<HttpTTS> getAll();

    @Query("select * from httpTTS where id = :id")
    HttpTTS get(long id);
}
