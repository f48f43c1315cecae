package render;

/** Plain stand-in for an unidentified library's chart redraw task: a request flag and its update. */
public class ChartTask {
    public boolean requested;
    public int updates;

    public void update() {
        updates++;
    }
}
