package eb;

/** Stand-in for transport-runtime's Dagger Factory (not served here). */
public interface b_2 {
    Object get();
}
