// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate hands to each token handler.
package app.options;

public class ParseOptions {
}
