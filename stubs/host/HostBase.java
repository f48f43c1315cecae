package host;

import java.util.concurrent.Executor;

/** Plain stand-in for an unidentified library's activity base: the executor its tasks run on. */
public class HostBase {
    public final Executor runner;

    public HostBase(Executor runner) {
        this.runner = runner;
    }
}
