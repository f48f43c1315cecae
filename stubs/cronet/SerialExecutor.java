package cronet;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Plain stand-in for Cronet's JavaUrlRequest serial executor state (Cronet is not served here). */
public class SerialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean running;
    public Executor executor;
    public Runnable drainTask;
}
