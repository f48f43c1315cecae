package scroll;

import android.view.View;

/** Plain stand-in for an unidentified library's animated drawing: a frame step and its view. */
public class CanvasView {
    public boolean enabled;
    public boolean visible;
    public int frame;
    public View host;

    public void advance() {
        frame++;
    }
}
