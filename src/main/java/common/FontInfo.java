/*
 * An immutable record of a picked document. DEFAULT is created on its first access and then
 * shared.
 */
package common;

import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A picked document: its name, uri and size. */
public final class FontInfo {
    /**
     * kotlin's lazy is synchronized by default, so concurrent first reads still build one
     * instance.
     */
    public static final Lazy DEFAULT = LazyKt.lazy(() -> new FontInfo("", Uri.EMPTY, 0L));

    public final String name;
    public final Uri uri;
    public final long size;

    public FontInfo(String name, Uri uri, long size) {
        this.name = name;
        this.uri = uri;
        this.size = size;
    }
}
