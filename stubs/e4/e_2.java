// Stand-in for media3's DefaultAnalyticsCollector state (private there): its event times.
package e4;

import android.util.SparseArray;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class e_2 {
    public final SparseArray<AnalyticsListener.EventTime> x = new SparseArray<>();
}
