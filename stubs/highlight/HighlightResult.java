// Plain stand-in for sora-editor's highlight result (the spans an analysis produced).
package highlight;

public final class HighlightResult {
}
