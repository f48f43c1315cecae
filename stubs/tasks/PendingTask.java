// Stand-in for play-services-tasks' Task (not served here): a finished task holding its result.
package tasks;

public class PendingTask {
    public final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }
}
