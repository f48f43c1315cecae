package jb;

/** Stand-in for transport-runtime's EventStoreConfig (not served here); f is the default. */
public final class a_2 {
    /** The batch size of a load. */
    public final int b = 200;
    /**
     * Transport-runtime's EventStoreConfig also sets storage-size, timeout, clean-up-age and
     * blob-size limits, which this stub leaves out.
     */
    public static final a_2 f = new a_2();
}
