// Stand-in for an unidentified library's pager (not served here): maps a page (X.f) and says
// whether more pages follow (b).
package yl;

import java.util.Collection;

public class k_2 {
    public final Mapper X;
    public final Object y;
    public int total;
    public int loaded;

    public k_2(Mapper mapper, Object key, int total) {
        X = mapper;
        y = key;
        this.total = total;
    }

    public boolean b() {
        return loaded < total;
    }

    public interface Mapper {
        Collection f(int pageNum, nl.g_2 pageResult, Object key);
    }
}
