package uriload;

import android.net.Uri;

/** Plain stand-in: a tracked URI entry of an unidentified library; counts its reloads. */
public final class Entry {
    public int reloads;

    public static void reload(Entry entry, Uri uri, boolean force) {
        entry.reloads++;
    }
}
