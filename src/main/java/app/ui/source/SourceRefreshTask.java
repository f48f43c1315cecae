/*
 * SourceRefreshBlock reads positions; an empty list makes it redraw every row.
 */
package app.ui.source;

import java.util.List;

/** A request to refresh the chapter change-source list: the rows to redraw, none for all. */
public final class SourceRefreshTask {
    public final List<Integer> positions;

    public SourceRefreshTask(List<Integer> positions) {
        this.positions = positions;
    }
}
