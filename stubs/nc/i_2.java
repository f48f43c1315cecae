// Stand-in for play-services-tasks' TaskExecutors (not served here): runs at once.
package nc;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = Runnable::run;
}
