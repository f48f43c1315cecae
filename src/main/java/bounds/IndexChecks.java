/*
 * A static helper that always throws IndexOutOfBoundsException with the given message and never
 * returns.
 */
package bounds;

/** Throw helper for an index past its bounds. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
