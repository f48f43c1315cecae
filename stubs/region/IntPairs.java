// Stand-in for sora-editor's IntPair (not served here): two ints in one long, the first high.
package region;

public final class IntPairs {
    private IntPairs() {
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
