package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.legado.app.data.entities.BookChapter;

/** The books' chapters. */
@Dao
public interface ChapterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookChapter... chapters);

    @Query("select * from chapters where `index` = :index and bookUrl = :bookUrl")
    BookChapter getChapter(int index, String bookUrl);
}
