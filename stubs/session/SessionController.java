package session;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class SessionController {
    public final Object lock = new Object();
    public java.util.List<Object> surfaces;

    public boolean isOpen() {
        return false;
    }

    public void log(String message) {
    }
}
