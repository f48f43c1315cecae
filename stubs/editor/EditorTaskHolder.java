// Plain stand-in for sora-editor's highlight worker result holder: the editor state and the worker thread.
package editor;

public final class EditorTaskHolder {
    public Object editorState;
    public Object workerThread;
}
