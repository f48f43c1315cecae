package app.dispatch6;

/** Plain stand-in for an unidentified library's scroll task: a request flag and its update. */
public class ScrollTask {
    public boolean requested;
    public int updates;

    public void update() {
        updates++;
    }
}
