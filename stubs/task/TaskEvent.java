// Plain stand-in for a library value type not identified here.
package task;

public class TaskEvent {
}
