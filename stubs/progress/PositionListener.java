package progress;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public interface PositionListener {
    void onPosition(int position);
}
