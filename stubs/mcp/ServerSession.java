// Stand-in for the MCP Kotlin SDK's server session, which keeps its state updater private (the
// SDK is not used here): the updater over its own state field.
package mcp;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ServerSession {
    public static final AtomicReferenceFieldUpdater<ServerSession, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(ServerSession.class, Object.class, "state");

    volatile Object state;
}
