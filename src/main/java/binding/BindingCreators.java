/*
 * Joins strings with Java concatenation, so a null part becomes the text null.
 */
package binding;

/** String joining for links. */
public final class BindingCreators {
    private BindingCreators() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
