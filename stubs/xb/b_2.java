// Plain stand-in for play-services-base's telemetry logging client (not served here): it keeps
// what it is asked to log and sends nothing.
package xb;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static final Object j = new Object();
    public final List<vb.m_2> logged = new ArrayList<>();

    public b_2(Context context, Object api, vb.n_2 options, tb.d_2 settings) {
    }

    /**
     * Keeps data in logged, unlike play-services-base's client, which sends it.
     */
    public nc.o_2 c(vb.m_2 data) {
        logged.add(data);
        return new nc.o_2(data);
    }
}
