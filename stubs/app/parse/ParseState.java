// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate reads the handlers and cursor of.
package app.parse;

import app.handlers.HandlerSet;

public class ParseState {
    public final HandlerSet handlerSet;
    public final Cursor cursor = new Cursor();

    public ParseState(HandlerSet handlerSet) {
        this.handlerSet = handlerSet;
    }

    public static final class Cursor {
        public int position;
    }
}
