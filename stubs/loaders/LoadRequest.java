package loaders;

import android.net.Uri;

/** Plain stand-in: an unidentified library's request to load a URI. */
public final class LoadRequest {
    public final Uri uri;

    public LoadRequest(Uri uri) {
        this.uri = uri;
    }
}
