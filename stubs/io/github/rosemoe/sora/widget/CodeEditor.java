// Plain stand-in for sora-editor's CodeEditor (not served here): a view with the scroll offsets,
// line-number and divider measures that the touch-region code reads, and its text with a cursor; Y() is the line-number width,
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
    /** The cursor, whether bracket pairs are highlighted, the text (its length), and the refresh call. */
    public final Cursor cursor = new Cursor();
    public boolean c4;
    public final Content text = new Content();
    public int refreshes;

    public void i0() {
        refreshes++;
        invalidate();
    }

    public static class Cursor {
        public boolean selected;
        public final Position c = new Position();

        public boolean a() {
            return selected;
        }
    }

    public static class Position {
        public int a;
    }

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

    /** Replaces the text; the cursor goes to its start. */
    public void setText(CharSequence newText) {
        text.chars.setLength(0);
        text.chars.append(newText);
        text.q = text.chars.length();
        cursor.c.a = 0;
    }

    /** Inserts at the cursor; the cursor moves selectionOffset characters into the inserted text. */
    public void insertText(String inserted, int selectionOffset) {
        text.chars.insert(cursor.c.a, inserted);
        text.q = text.chars.length();
        cursor.c.a += selectionOffset;
    }

    /** The editor's renderer; A() is the side-icon width, none here. */
    public boolean hoverEnabled = true;

    public boolean W() {
        return hoverEnabled;
    }

    /** Whether the point lies in the text area. */
    public boolean X(float x, float y) {
        return x >= Z() && x < getWidth() && y >= 0 && y < getHeight();
    }

    /** The line (high 32 bits) and column (low) at a point, one line 20 px, one column 10 px. */
    public long N(float x, float y) {
        long line = (long) (y / 20f);
        long column = (long) Math.max(0f, (x - Z()) / 10f);
        return (line << 32) | column;
    }

    public Content getText() {
        return text;
    }

    /** The text: its characters, its length q, a snapshot n() and positions r(). */
    public static final class Content {
        final StringBuilder chars = new StringBuilder();
        public int q;

        @Override
        public String toString() {
            return chars.toString();
        }

        public Content n() {
            return this;
        }

        /** The character position of a line and column. */
        public long[] r(int line, int column) {
            return new long[] {line, column};
        }
    }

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
