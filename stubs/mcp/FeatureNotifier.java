// Stand-in for the MCP Kotlin SDK's feature registry, which keeps its listener-list updater
// private (the SDK is not used here): the updater over its own listener field.
package mcp;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FeatureNotifier {
    public static final AtomicReferenceFieldUpdater<FeatureNotifier, Object> UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(FeatureNotifier.class, Object.class, "listeners");

    volatile Object listeners;
}
