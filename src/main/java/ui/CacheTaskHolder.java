/*
 * Keeps a reference to the list of RssSource objects it is given; the list is shared with the
 * caller, not copied.
 */
package ui;

import io.legado.app.data.entities.RssSource;

import java.util.List;

/** The subscription sources read from an import. */
public class CacheTaskHolder {
    public final List<RssSource> sources;

    public CacheTaskHolder(List<RssSource> sources) {
        this.sources = sources;
    }
}
