package callbacks;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public interface ValueCallback {
    void onValue(int value);
}
