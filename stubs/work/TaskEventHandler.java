// Plain stand-in for a library callback interface not identified here.
package work;

public interface TaskEventHandler {
    void handle(task.TaskEvent event);
}
