// Plain stand-in for ktor-server's path selector: its segments (f).
package en;

import java.util.ArrayList;

public class h_2 extends s7.a_2 {
    public final ArrayList f = new ArrayList();
}
