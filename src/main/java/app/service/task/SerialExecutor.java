/*
 * Declared in order, so ordinal runs from WAITING at 0 to FAILED at 3.
 */
package app.service.task;

/** The state of a download task. */
public enum SerialExecutor {
    WAITING, RUNNING, COMPLETED, FAILED
}
