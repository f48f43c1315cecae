package hash;

/**
 * Stub for hutool's Number128 (cn.hutool.core.lang.hash), whose two halves are private there and
 * are read and written as fields here: a 128-bit hash as two longs.
 */
public final class HashPair {
    public long first;
    public long second;

    public HashPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
