package bounds;

/**
 * RecyclerView's package-private ViewBoundsCheck.BoundFlags: each 4-bit group of [flags] names
 * the accepted results (lower, equal, greater) of one comparison between a child edge and a
 * parent edge.
 */
public final class BoundFlags {
    public final int kind;
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    public BoundFlags(int kind) {
        this.kind = kind;
    }

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    /** Whether every comparison that [flags] names gives an accepted result. */
    public boolean matches() {
        int[] results = {
                compare(childStart, parentStart),
                compare(childStart, parentEnd),
                compare(childEnd, parentStart),
                compare(childEnd, parentEnd),
        };
        for (int i = 0; i < 4; i++) {
            int group = (flags >> (i * 4)) & 7;
            if (group != 0 && (group & results[i]) == 0) {
                return false;
            }
        }
        return true;
    }
}
