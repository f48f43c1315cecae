package app.ui.source;

/** The source automation is running. */
public final class ChapterSourceRunning extends ChapterSourceState {
}
