package highlight;

import java.lang.ref.WeakReference;

/** Plain stand-in for sora-editor's bracket-pair update (not served here): its finder, editor and match. */
public class HighlightTask {
    public Object finder;
    public WeakReference<?> editorRef;
    public Object match;
}
