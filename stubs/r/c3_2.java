// Stand-in for Bouncy Castle's SNOVA MapGroup1 (bcprov 1.81+): keeps its parameters.
package r;

public class c3_2 {
    public final s30.d_2 parameters;

    public c3_2(s30.d_2 parameters) {
        this.parameters = parameters;
    }
}
