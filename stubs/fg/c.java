package fg;

/** Stand-in for a transport-runtime provider (not served here). */
public interface c {
    Object get();
}
