// Plain stand-in for CameraX's image-writer state: the closed flag and the writer.
package imaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class ModField {
    public final Object closed = new AtomicBoolean(false);
    public Object writer;
}
