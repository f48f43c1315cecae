/*
 * Reads starred articles: the distinct group names in order, one group's stars sorted by title, or
 * one star by its origin and link; saves replace any star with the same origin and link.
 */
package io.legado.app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.legado.app.data.entities.RssStar;

/** The starred RSS articles, by group. */
@Dao
public interface RssStarDao {
    /**
     * group is quoted with backticks because GROUP is an SQL keyword.
     */
    @Query("select distinct `group` from rssStars order by `group`")
    List<String> getGroups();

    @Query("select * from rssStars where `group` = :group order by title")
    List<RssStar> getByGroup(String group);

    @Query("select * from rssStars where origin = :origin and link = :link")
    RssStar get(String origin, String link);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RssStar... stars);
}
