/*
 * One static flag shared by the whole process; the class itself is never instantiated.
 */
package check;

/** Options of the book source check. */
public final class CheckOptions {
    /** Whether a source comment's first "// Error: " line joins the stored summary. */
    public static boolean includeErrorComment;

    private CheckOptions() {
    }
}
