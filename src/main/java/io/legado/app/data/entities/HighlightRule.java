/*
 * Stores a highlight rule as a Room row; an id of 0 on insert lets Room assign one, and the
 * pattern is never null.
 */
package io.legado.app.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A text highlight rule: the pattern, whether it is a regex, where it applies and its style. */
@Entity(tableName = "highlight_rules")
public class HighlightRule {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String pattern = "";
    public boolean isRegex;
    public String scope;
    public String style;
}
