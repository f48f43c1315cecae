/*
 * Finishes a concatenation already started in builder; builder keeps the full text after the call
 * as well.
 */
package strings;

public final class StringConcat {
    private StringConcat() {
    }

    /** Appends a then b to builder and returns the whole text. */
    public static String finish(String a, String b, StringBuilder builder) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
