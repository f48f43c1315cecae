// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate fills its tag 17 4x4 grid with.
package app.number;

public class MatrixCell {
}
