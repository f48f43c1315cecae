/*
 * Extends Error rather than Exception, so catch blocks for Exception let it pass.
 */
package com.script.rhino;

/**
 * Thrown out of a running script when its coroutine is cancelled; the cause is the cancellation.
 */
public class RhinoInterruptError extends Error {
    public RhinoInterruptError(Throwable cause) {
        super(cause);
    }
}
