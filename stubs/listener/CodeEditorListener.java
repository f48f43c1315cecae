// Plain stand-in for sora-editor's highlight-applied event, dispatched through the editor's event bus.
package listener;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class CodeEditorListener {
    public final CodeEditor editor;

    public CodeEditorListener(CodeEditor editor) {
        this.editor = editor;
    }
}
