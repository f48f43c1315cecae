package meter;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for media3's sliding percentile samples, private there. */
public class ChunkBuffer {
    public final List<Object> entries = new ArrayList<>();
    public int currentIndex = -1;
    public int nextIndex;
    public int totalWeight;
}
