/*
 * Concatenates a message; join's ints go after their text arguments, so ("a", "-", 1, "b", 2)
 * gives "a1-2b".
 */
package format;

/** Message formatting. */
public final class StringFormat {
    private StringFormat() {
    }

    /** prefix + first + middle + second + suffix. */
    public static String join(String prefix, String middle, int first, String suffix, int second) {
        return prefix + first + middle + second + suffix;
    }
}
