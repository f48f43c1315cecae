/*
 * Keeps the two untyped lists by reference, exactly as the constructor receives them.
 */
package ui;

import java.util.List;

/** For each imported source: the stored one with its url (or null), and whether the import is new or newer. */
public class SourceMatch {
    public final List stored;
    public final List flags;

    public SourceMatch(List stored, List flags) {
        this.stored = stored;
        this.flags = flags;
    }
}
