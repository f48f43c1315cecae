package stream;

import resource.ClosableResource;
import state.CloseCause;

/** Stand-in for a ktor-io style byte channel (unidentified): the first close cause and the closed delegate. */
public class StreamChannel {
    public CloseCause closedCause;
    public final ClosableResource delegate;

    public StreamChannel(ClosableResource delegate) {
        this.delegate = delegate;
    }
}
