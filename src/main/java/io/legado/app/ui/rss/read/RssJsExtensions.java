package io.legado.app.ui.rss.read;

import io.legado.app.data.entities.RssSource;

/** The app's functions for the scripts of an RSS page: its screen and source. */
public class RssJsExtensions {
    public final ReadRssActivity activity;
    public final RssSource source;

    public RssJsExtensions(ReadRssActivity activity, RssSource source, int flags, int mask, Object extra) {
        this.activity = activity;
        this.source = source;
    }
}
