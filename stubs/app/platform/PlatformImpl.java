// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate builds for its tag 16 from API 24.
package app.platform;

public class PlatformImpl {
}
