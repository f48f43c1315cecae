// Stand-in for Markwon (not served here): its builder; plugins are kept.
package b6;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<Object> plugins = new ArrayList<>();

    public void r(Object plugin) {
        plugins.add(plugin);
    }

    /**
     * Builds without the kept plugins, unlike Markwon, which configures each one.
     */
    public pt.c e() {
        return new pt.c();
    }
}
