// Plain stand-in for sora-editor's Styles (the spans of a document).
package style;

public final class EditorStyles {
}
