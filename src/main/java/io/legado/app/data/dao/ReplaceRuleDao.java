/*
 * Loads replace rules by several ids, by one id or by the book they apply to, and saves them; each
 * save replaces any rule with the same id.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.ReplaceRule;

/** The replace rules. */
@Dao
public interface ReplaceRuleDao {
    /**
     * Room expands ids into the IN list, and ids with no row are simply left out of the result.
     */
    @Query("select * from replace_rules where id in (:ids)")
    List<ReplaceRule> findByIds(long... ids);

    /** The rules whose scope is empty or names the book (its name or url). */
    @Query("select * from replace_rules where scope is null or scope = '' or scope like '%' || :name || '%' or scope like '%' || :bookUrl || '%'")
    List<ReplaceRule> findByScope(String name, String bookUrl);

    @Query("select * from replace_rules where id = :id")
    ReplaceRule findById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReplaceRule... rules);

    /**
     * A call with a single rule picks this overload over the varargs one and gets back the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ReplaceRule rule);
}
