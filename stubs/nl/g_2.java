// Stand-in for an unidentified library's page result (not served here): its items.
package nl;

import java.util.List;

public class g_2 {
    public final List items;

    public g_2(List items) {
        this.items = items;
    }
}
