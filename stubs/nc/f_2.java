// Stand-in for the gms SuccessContinuation (not served here).
package nc;

public interface f_2 {
    o_2 e(Object result);
}
