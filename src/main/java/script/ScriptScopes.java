/*
 * Holds the script engine's process-wide state in static fields.
 */
package script;

import org.htmlunit.corejs.javascript.Context;
import org.htmlunit.corejs.javascript.TopLevel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The JavaScript engine's shared state: one top-level scope with the standard objects, made on
 * first use, and the compiled scripts cached by key with a count of how often each key was
 * invalidated. The cache and the counts are guarded by lock.
 */
public final class ScriptScopes {
    public static final Lazy<TopLevel> topLevel = LazyKt.lazy(() -> {
        // Context.enter binds an engine context to this thread, and the finally makes exit run
        // even when setting up the standard objects throws.
        Context context = Context.enter();
        try {
            TopLevel scope = new TopLevel();
            // Passing true seals the standard objects, so scripts run in this scope cannot change
            // them.
            context.initStandardObjects(scope, true);
            return scope;
        } finally {
            Context.exit();
        }
    });
    public static final Object lock = new Object();
    public static final Map<String, Object> cache = new HashMap<>();
    public static final Map<String, Long> invalidationCounts = new HashMap<>();

    private ScriptScopes() {
    }
}
