package gi;

/**
 * Stub for json-path's private scan predicate (ScanPathToken.Predicate): whether a scanned value
 * matches.
 */
public interface n_2 {
    boolean c(Object item);
}
