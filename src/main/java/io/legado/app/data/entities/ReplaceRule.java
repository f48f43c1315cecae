package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A text replacement rule. */
@Entity(tableName = "replace_rules")
public class ReplaceRule {
    @PrimaryKey
    public long id;
    public String name;
    public String pattern;
    public String replacement;
}
