// Stand-in for Dagger's Factory as transport-runtime uses it (not served here).
package te;

public interface j0_2 {
    Object get();
}
