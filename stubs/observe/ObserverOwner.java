package observe;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for an unidentified library's observer owner: its handler keeps callbacks and runs posted work. */
public final class ObserverOwner {
    private final Handler handler = new Handler();

    public Handler getHandler() {
        return handler;
    }

    public static final class Handler {
        public final List<ObserverCallback> callbacks = new ArrayList<>();

        public void accept(Runnable work) {
            work.run();
        }

        public void register(ObserverCallback callback) {
            callbacks.add(callback);
        }
    }
}
