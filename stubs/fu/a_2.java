package fu;

/** Stand-in for javax.inject.Provider as transport-runtime uses it (not served here). */
public interface a_2 {
    Object get();
}
