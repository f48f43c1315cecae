// Plain stand-in for CameraX internals (camera-core is not served here): its direct executor.
package m0;

import java.util.concurrent.Executor;

public class c implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
