// Plain stand-in for Cronet internals (Cronet is not served here): request callback executor.
package co;

public class v1_2 {
    public void b(Runnable task, String name) {
        task.run();
    }
}
