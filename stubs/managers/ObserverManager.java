package managers;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for MediatorLiveData: its sources and whether it has active observers. */
public final class ObserverManager {
    public final Map<Object, Object> sources = new HashMap<>();
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
