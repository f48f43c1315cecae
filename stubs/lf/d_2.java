// Stand-in for javax.inject.Provider as transport-runtime uses it (not served here).
package lf;

public interface d_2 {
    Object get();
}
