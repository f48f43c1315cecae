/*
 * Wraps a Book and keeps one process-wide cache of up to five entries keyed by string. getOrCreate
 * builds a missing entry with the given factory, and evict removes entries whose key passes a
 * test. Every cache method locks on the Cache, so callers on different threads see one order.
 */
package localbook;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.legado.app.data.entities.Book;

/** A local book kept open in a small cache, by bookUrl, so that reopening it is cheap. */
public final class CachedBookFile {
    public static final Cache cache = new Cache(5);

    public Book book;

    public CachedBookFile(Book book) {
        this.book = book;
    }

    /** The most recently used files, at most max of them. */
    public static final class Cache {
        private final LinkedHashMap<String, Object> files;

        Cache(int max) {
            // The third argument true makes iteration follow access order, so each lookup moves
            // its key to the end and the eldest entry is the least recently used.
            files = new LinkedHashMap<String, Object>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
                    // Checked after each insert: with max 5, a sixth key drops the least recently
                    // used one.
                    return size() > max;
                }
            };
        }

        public synchronized Object getOrCreate(Supplier<String> key, Supplier<Object> factory) {
            // The factory runs only for an absent key and inside the lock, so a slow factory holds
            // up other callers.
            return files.computeIfAbsent(key.get(), k -> factory.get());
        }

        /** Drops the files whose key matches. */
        public synchronized void evict(Predicate<String> matches) {
            for (Iterator<String> it = files.keySet().iterator(); it.hasNext(); ) {
                if (matches.test(it.next())) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the keys.
                    it.remove();
                }
            }
        }

        public synchronized int size() {
            return files.size();
        }
    }
}
