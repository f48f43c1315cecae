/*
 * Returns the builder rather than a string so callers can keep appending; start(3, "x=", "!")
 * holds x=3!.
 */
package builders;

/** Message builders. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding prefix, value and suffix, to be continued. */
    public static StringBuilder start(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
