/*
 * Shares one monitor for synchronized blocks and an atomic counter holding the latest request id.
 */
package sync;

import java.util.concurrent.atomic.AtomicLong;

/** A request gate: the lock its holders take and the id of the latest request. */
public final class ModField {
    public final Object lock = new Object();
    public final AtomicLong currentId = new AtomicLong();
}
