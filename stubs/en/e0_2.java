// Stand-in for ktor-server's RoutingApplicationCall (not served here): the engine call (c) and the
// path parameters (q).
package en;

import io.ktor.http.Parameters;

public class e0_2 {
    public final Call c;
    public final Parameters q;

    public e0_2(Call c, Parameters q) {
        this.c = c;
        this.q = q;
    }

    public interface Call {
        Parameters getParameters();
    }
}
