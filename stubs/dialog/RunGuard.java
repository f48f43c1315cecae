package dialog;

/** Plain stand-in for an unidentified library executor's guard: cleared when its task has run. */
public final class RunGuard {
    public volatile boolean running = true;

    public void finish() {
        running = false;
    }
}
