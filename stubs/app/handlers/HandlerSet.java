// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate runs in order.
package app.handlers;

public class HandlerSet {
    public Object handlers;

    public HandlerSet(Object handlers) {
        this.handlers = handlers;
    }
}
