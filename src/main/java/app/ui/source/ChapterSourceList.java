/*
 * Both fields are loosely typed: positions is a raw List and kind an Object, so observers must
 * cast them, and nothing here checks their content.
 */
package app.ui.source;

import java.util.List;

/** The list changed: only these rows (a ChapterSourceKind), or all, scrolled to the first of them. */
public final class ChapterSourceList extends ChapterSourceState {
    public final List positions;
    public final Object kind;

    public ChapterSourceList(List positions, Object kind) {
        this.positions = positions;
        this.kind = kind;
    }
}
