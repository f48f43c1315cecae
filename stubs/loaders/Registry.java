package loaders;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import uriload.Entry;

/** Plain stand-in: an unidentified library's registry of the URIs it tracks. */
public final class Registry {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final Map<Uri, Entry> entries = new HashMap<>();
    }
}
