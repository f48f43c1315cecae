// Plain stand-in for ktor-server's route node: its selector (l3) and children (m3).
package en;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public s7.a_2 l3;
    public final List m3 = new ArrayList();
}
