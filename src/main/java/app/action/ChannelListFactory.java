package app.action;

import io.legado.app.data.AppDatabase;

/** The RSS channel queries; the last result is kept. */
public final class ChannelListFactory {
    public final AppDatabase database;
    public volatile java.util.List<String> lastResult;

    public ChannelListFactory(AppDatabase database) {
        this.database = database;
    }
}
