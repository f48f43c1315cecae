// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate holds for its tag 7.
package app.rules;

public class DefaultConfig {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
}
