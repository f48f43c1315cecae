/*
 * Stores a replace rule as a Room row; an id of 0 on insert gets a generated id, and
 * ReplaceRuleDao.findByScope matches its scope as a substring.
 */
package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A text replacement rule: its name, the text (or regex) it finds, its replacement and the scope it applies in. */
@Entity(tableName = "replace_rules")
public class ReplaceRule {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String pattern = "";
    public String replacement;
    public boolean isRegex;
    public String scope;
}
