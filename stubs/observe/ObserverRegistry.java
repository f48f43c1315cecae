package observe;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

/** Plain stand-in for CameraX's camera repository: its cameras and the future of a de-initialisation. */
public final class ObserverRegistry {
    public final Object lock = new Object();
    public final Set<ObserverWrapper> observers = new HashSet<>();
    public CompletableFuture<Object> completer;
    public Object pending;
}
