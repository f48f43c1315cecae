/*
 * An immutable pair of a status and its summary text, both fixed at construction.
 */
package check;

/** A source's check result as the check screen shows it. */
public final class CheckOutcome {
    public final CheckStatus status;
    public final String summary;

    public CheckOutcome(CheckStatus status, String summary) {
        this.status = status;
        this.summary = summary;
    }
}
