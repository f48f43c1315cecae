package app.callbacks;

import ov.s_2;

/** Stand-in for an unidentified library's job-to-deferred link: the job takes a final state, the deferred a failure. */
public class JobLink {
    public final Job job = new Job();
    public final Deferred deferred = new Deferred();

    public static class Job {
        public Object state;

        /** Completes the job with the given state once; later states are refused. */
        public boolean Y(Object proposedState) {
            if (state != null) return false;
            state = proposedState;
            return true;
        }
    }

    public static class Deferred {
        public Throwable failure;

        public void fail(Throwable cause) {
            if (failure == null) failure = cause;
        }
    }
}
