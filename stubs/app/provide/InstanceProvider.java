// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate implements as a provider of new components.
package app.provide;

public interface InstanceProvider {
    Object get();
}
