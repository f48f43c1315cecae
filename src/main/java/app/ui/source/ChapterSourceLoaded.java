/*
 * Keeps the list it is given without copying it, so later changes made by the sender show through.
 */
package app.ui.source;

import java.util.List;

/** The rows at these positions got their results. */
public final class ChapterSourceLoaded extends ChapterSourceState {
    public final List positions;

    public ChapterSourceLoaded(List positions) {
        this.positions = positions;
    }
}
