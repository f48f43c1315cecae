/*
 * Looks up highlight rules one by id or all at once, and saves a rule, overwriting any row with
 * the same id.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.HighlightRule;

/** The highlight rules. */
@Dao
public interface HighlightRuleDao {
    @Query("SELECT * FROM highlight_rules WHERE id = :id")
    HighlightRule get(long id);

    @Query("SELECT * FROM highlight_rules")
    List<HighlightRule> getAll();

    /**
     * Returns the row id of the saved rule; a rule whose id is 0 is given a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HighlightRule rule);
}
