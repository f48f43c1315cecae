// Plain stand-in for media3 internals (package-private there): state delivery task.
package v3;

public class c implements Runnable {
    public c(Object holder, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
