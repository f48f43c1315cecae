/*
 * Room queries over searchBooks. insert replaces rows while insertNew keeps existing ones, lookups
 * match an exact name and author or a substring of either, and updateScore rewrites one result's
 * rating.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.SearchBook;

/** The search results offered when changing a book's source. */
@Dao
public interface SearchBookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchBook... books);

    /** Stores a newly found result (its row id), or -1 for one found before, which keeps its rating. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertNew(SearchBook book);

    /**
     * Best rated first.
     */
    @Query("SELECT * FROM searchBooks WHERE name = :name AND author = :author ORDER BY score DESC")
    List<SearchBook> getChangeSourceSearch(String name, String author);

    /**
     * Example: key "ab" matches any name or author containing "ab"; SQLite's LIKE ignores ASCII
     * case, and a % or _ in the key acts as a wildcard.
     */
    @Query("SELECT * FROM searchBooks WHERE name LIKE '%' || :key || '%' OR author LIKE '%' || :key || '%'")
    List<SearchBook> search(String key);

    @Query("UPDATE searchBooks SET score = :score WHERE bookUrl = :bookUrl")
    void updateScore(String bookUrl, int score);
}
