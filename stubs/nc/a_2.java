// Stand-in for the gms Continuation (not served here).
package nc;

public interface a_2 {
    Object f(g_2 task);
}
