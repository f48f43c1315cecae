// Plain stand-in for CameraX's Camera2CameraImpl use-case bookkeeping: the log, the use-case states
// and the update that follows a change.
package app.util3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ReaderController {
    public final States useCaseStates = new States();
    public final List<String> logs = new ArrayList<>();
    public int updates;

    public void log(String message) {
        logs.add(message);
    }

    public void update() {
        updates++;
    }

    public static final class States {
        public final LinkedHashMap states = new LinkedHashMap();
    }
}
