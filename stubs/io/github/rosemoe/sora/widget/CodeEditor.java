// Plain stand-in for sora-editor's CodeEditor (not served here): a view with the scroll offsets,
// line-number and divider measures that the touch-region code reads; Y() is the line-number width,
// Z() the text start and E3 whether the text fills the whole width.
package io.github.rosemoe.sora.widget;

import android.content.Context;
import android.view.View;

public class CodeEditor extends View {
    public int offsetX;
    public int offsetY;
    public float lineNumberWidth;
    public float dividerMarginLeft;
    public float dividerMarginRight;
    public float dividerWidth;
    public int scrollMaxX;
    public int scrollMaxY;
    public boolean E3;
    private final Renderer renderer = new Renderer();
    /** The editor's event bus (h3.a dispatches an event) and its styles, for app.dispatch7.TaskRunnable. */
    public final EventBus h3 = new EventBus();
    public Object styles;

    public CodeEditor(Context context) {
        super(context);
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public float Y() {
        return lineNumberWidth;
    }

    public float Z() {
        return lineNumberWidth + dividerMarginLeft + dividerWidth + dividerMarginRight;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public float getDividerMarginLeft() {
        return dividerMarginLeft;
    }

    public float getDividerMarginRight() {
        return dividerMarginRight;
    }

    public float getDividerWidth() {
        return dividerWidth;
    }

    public int getScrollMaxX() {
        return scrollMaxX;
    }

    public int getScrollMaxY() {
        return scrollMaxY;
    }

    /** The editor's renderer; A() is the side-icon width, none here. */
    public static final class Renderer {
        public float A() {
            return 0f;
        }
    }

    public void setStyles(Object styles) {
        this.styles = styles;
        invalidate();
    }

    /** Keeps the events dispatched to it, in order. */
    public static final class EventBus {
        public final java.util.List<Object> events = new java.util.ArrayList<>();

        public void a(Object event) {
            events.add(event);
        }
    }
}
