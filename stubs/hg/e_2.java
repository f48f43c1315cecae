package hg;

/** Stand-in for firebase-config's ConfigCacheClient (not served here): the cached task. */
public class e_2 {
    public nc.o_2 c;
}
