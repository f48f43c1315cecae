// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate builds from its source list on each get().
package app.component;

import app.clock.TimeSource;
import app.factory.ValueSource;

public class ComponentImpl {
    public final ValueSource[] sources;
    public final ServiceModule[] modules;
    public final TimeSource timeSource;

    public ComponentImpl(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth,
            ServiceModule firstModule, ServiceModule secondModule, TimeSource timeSource) {
        this.sources = new ValueSource[] {first, second, third, fourth};
        this.modules = new ServiceModule[] {firstModule, secondModule};
        this.timeSource = timeSource;
    }
}
