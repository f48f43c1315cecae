/*
 * Three fixed outcomes; the check task sets PASSED or FAILED from the result of its search
 * request.
 */
package check;

/** How a book source's check ended. */
public enum CheckStatus {
    PASSED,
    FAILED,
    NOT_COMPLETED
}
