// Stand-in for play-services-tasks' SuccessContinuation (not served here).
package tasks;

public interface SuccessHandler {
    PendingTask onSuccess(Object value);
}
