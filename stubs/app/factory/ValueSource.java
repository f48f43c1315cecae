// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate passes to a new component.
package app.factory;

public interface ValueSource {
}
