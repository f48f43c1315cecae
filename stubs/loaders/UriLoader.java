package loaders;

import holders.Holder;

/** Plain stand-in: an unidentified library's URI loader, holding its registry. */
public final class UriLoader {
    public final Holder holder;

    public UriLoader(Holder holder) {
        this.holder = holder;
    }
}
