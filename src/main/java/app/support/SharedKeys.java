/*
 * Holds only a compile-time string constant, which Java inlines into any code that reads it.
 */
package app.support;

/** Keys shared by the content editor. */
public final class SharedKeys {
    public static final String PLAIN_TEXT = "contentEditPlainText";
}
