package app.ui.source;

/** The source automation is stopped. */
public final class ChapterSourceIdle extends ChapterSourceState {
}
