package lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for a MediatorLiveData source: the entries attached to it. */
public final class LiveSource {
    public final List<ObserverEntry> attached = new ArrayList<>();

    public void attach(ObserverEntry entry) {
        attached.add(entry);
    }
}
