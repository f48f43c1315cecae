package sourcelist;

import ui.SourceMatch;

/** The subscription-source import list: what each imported source matches in the database. */
public class SourceAdapter {
    public volatile SourceMatch matches;
}
