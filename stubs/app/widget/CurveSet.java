// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate implements.
package app.widget;

public interface CurveSet {
}
