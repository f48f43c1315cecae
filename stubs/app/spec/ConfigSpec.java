// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate takes beside the curve parameters.
package app.spec;

public class ConfigSpec {
}
