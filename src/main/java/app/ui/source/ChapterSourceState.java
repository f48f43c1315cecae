package app.ui.source;

/** What changed on the chapter change-source screen. */
public abstract class ChapterSourceState {
}
