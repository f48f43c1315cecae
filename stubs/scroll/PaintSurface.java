package scroll;

import android.view.View;

/** Plain stand-in for an unidentified library's drawn surface state. */
public class PaintSurface {
    public boolean active;
    public boolean highlighted;
    public View host;
}
