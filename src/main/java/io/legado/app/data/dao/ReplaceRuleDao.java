package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.ReplaceRule;

@Dao
public interface ReplaceRuleDao {
    @Query("select * from replace_rules where id in (:ids)")
    List<ReplaceRule> findByIds(long... ids);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReplaceRule... rules);
}
