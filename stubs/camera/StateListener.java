package camera;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public interface StateListener {
    void onState(int state);
}
