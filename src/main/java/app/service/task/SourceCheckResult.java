/*
 * An immutable pair of a status and its message, both set once in the constructor.
 */
package app.service.task;

import check.CheckStatus;

/** What one source's check found. */
public final class SourceCheckResult {
    public final CheckStatus status;
    public final String message;

    public SourceCheckResult(CheckStatus status, String message) {
        this.status = status;
        this.message = message;
    }
}
