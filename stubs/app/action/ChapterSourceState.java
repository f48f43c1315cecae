// Stand-in for two library internals under one name: media3 SeiReader's private caption outputs,
// and transport-runtime's WorkScheduler (not served here), which records what it schedules.
package app.action;

import java.util.ArrayList;
import java.util.List;

public class ChapterSourceState {
    public Object outputs;
    public final List<Object> scheduled = new ArrayList<>();

    /**
     * Records the context only; nothing is scheduled.
     */
    public void schedule(Object context, int attempt, boolean force) {
        scheduled.add(context);
    }
}
