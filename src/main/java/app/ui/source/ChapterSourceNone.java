/*
 * One shared instance behind a private constructor, so observers may compare by identity.
 */
package app.ui.source;

/** Nothing to redraw. */
public final class ChapterSourceNone extends ChapterSourceState {
    public static final ChapterSourceNone INSTANCE = new ChapterSourceNone();

    private ChapterSourceNone() {
    }
}
