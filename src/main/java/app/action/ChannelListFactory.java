/*
 * Holds the AppDatabase that ChannelListTask instances are built with and has no behaviour of its
 * own.
 */
package app.action;

import io.legado.app.data.AppDatabase;

/** The RSS sources' writes; they run on {@link #database}. */
public final class ChannelListFactory {
    public final AppDatabase database;

    public ChannelListFactory(AppDatabase database) {
        this.database = database;
    }
}
