package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A highlight rule: the text (or regex) it marks, the scope it applies in and its styles (JSON). */
@Entity(tableName = "highlight_rules")
public class HighlightRule {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String pattern = "";
    public boolean isRegex;
    public String scope;
    public String style;
}
