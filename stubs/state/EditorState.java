// Plain stand-in for sora-editor's analyzer state: its editor, its worker thread and the last highlights.
package state;

import io.github.rosemoe.sora.widget.CodeEditor;

public final class EditorState {
    public CodeEditor editor;
    public Thread thread;
    public Object highlights;
}
