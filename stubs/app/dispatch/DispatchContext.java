// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate holds for its handler chain.
package app.dispatch;

public class DispatchContext {
    public final Object state;
    public final Object options;

    public DispatchContext(Object state, Object options) {
        this.state = state;
        this.options = options;
    }
}
