/*
 * Holds both references in final fields, set once and never copied, so later changes to either
 * object show through.
 */
package app.service.task;

import io.legado.app.data.entities.BookSource;
import io.legado.app.data.entities.BookSourcePart;

/** A book source to check, with the version it had when the check began. */
public final class SourceCheckItem {
    public final BookSourcePart part;
    public final BookSource source;

    public SourceCheckItem(BookSourcePart part, BookSource source) {
        this.part = part;
        this.source = source;
    }
}
