package render;

import android.graphics.Bitmap;

/** Plain stand-in: an unidentified library's image renderer; keeps the last image. */
public final class Renderer {
    public Bitmap last;

    public void render(Bitmap bitmap) {
        last = bitmap;
    }
}
