package hook;

/** Stand-in for ktor-server-core's engine shutdown hook: a JVM shutdown hook that runs the stop action. */
public class ShutdownHook extends Thread {
    public ShutdownHook(Runnable stop) {
        super(stop, "KtorShutdownHook");
    }
}
