// Stand-in for sora-editor's hover component (not served here): the editor, the hovered
// position (n3), whether the tooltip holds (l3.a), the last point (o3) and the task scheduling.
package xl;

import io.github.rosemoe.sora.widget.CodeEditor;

public class n_2 {
    public final CodeEditor d;
    public Object n3;
    public final Flag l3 = new Flag();
    public final Point o3 = new Point();
    public int hidden;

    public n_2(CodeEditor editor) {
        d = editor;
    }

    /** Hides the hover window. */
    public void g() {
        hidden++;
    }

    /** Keeps the event's point. */
    public static void e(n_2 handler, tk.s_2 event) {
        handler.o3.c = event.e.getX();
        handler.o3.d = event.e.getY();
    }

    /** Schedules the hover task again. */
    public static void f(n_2 handler, m0_2 task) {
        handler.d.removeCallbacks(task);
        handler.d.postDelayed(task, 500);
    }

    public static final class Flag {
        public boolean a;
    }

    public static final class Point {
        public Object c = 0f;
        public Object d = 0f;
    }
}
