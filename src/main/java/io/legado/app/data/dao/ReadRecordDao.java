/*
 * Finds one device's record of a book by the table's full key, lists all records with the most
 * recently read first, and writes records, each one replacing any row with the same device, book
 * name and author.
 */
package io.legado.app.data.dao;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.ReadRecord;

@Dao
public interface ReadRecordDao {
    @Query("select * from readRecord where deviceId = :deviceId and bookName = :bookName and author = :author")
    ReadRecord find(String deviceId, String bookName, String author);

    @Query("select * from readRecord order by lastRead desc")
    List<ReadRecord> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadRecord... records);
}
