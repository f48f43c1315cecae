package k;

import host.HostBase;

import java.util.concurrent.Executor;

/** Plain stand-in for the unidentified library activity that hands fragment tasks to its executor. */
public class k_2 extends HostBase {
    public k_2(Executor runner) {
        super(runner);
    }
}
