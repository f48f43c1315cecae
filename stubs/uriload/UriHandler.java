package uriload;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in: an unidentified library's scheduled URI load; keeps the URIs it loaded. */
public final class UriHandler {
    public boolean scheduled;
    public final List<Uri> loaded = new ArrayList<>();

    public void load(Uri uri) {
        loaded.add(uri);
    }
}
