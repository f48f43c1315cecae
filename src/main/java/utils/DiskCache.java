/*
 * Hands out one DiskCache per directory. A map in the companion holds them, and get is
 * synchronized, so concurrent callers asking for the same File share one instance.
 */
package utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A disk cache kept in one directory: one instance for each directory. */
public final class DiskCache {
    public static final Companion Companion = new Companion();

    public final File directory;

    private DiskCache(File directory) {
        this.directory = directory;
    }

    public static final class Companion {
        private final Map<File, DiskCache> caches = new HashMap<>();

        private Companion() {
        }

        /** The cache of dir, created with its directory on first use. */
        public synchronized DiskCache get(File dir) {
            // Keys are File objects compared by path text, so a relative and an absolute path to
            // the same place get different caches.
            DiskCache cache = caches.get(dir);
            if (cache == null) {
                dir.mkdirs();
                cache = new DiskCache(dir);
                caches.put(dir, cache);
            }
            return cache;
        }
    }
}
