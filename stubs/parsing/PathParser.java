// Stand-in for play-services-tasks' Tasks.forResult (not served here): a task finished with the value.
package parsing;

import tasks.PendingTask;

public final class PathParser {
    private PathParser() {
    }

    public static PendingTask toTask(Object value) {
        return new PendingTask(value);
    }
}
