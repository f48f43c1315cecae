package app.ui.source;

/** The kind of a list change that touches only the given rows. */
public final class ChapterSourceKind {
}
