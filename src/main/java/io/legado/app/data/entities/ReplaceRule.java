package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A replace rule: the text (or regex) it finds and the scope it applies in. */
@Entity(tableName = "replace_rules")
public class ReplaceRule {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String pattern = "";
    public boolean isRegex;
    public String scope;
}
