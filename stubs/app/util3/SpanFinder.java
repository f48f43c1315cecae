package app.util3;

/** Plain stand-in for sora-editor's brackets provider (not served here): a pair at an offset, or null. */
public interface SpanFinder {
    Object find(Object text, int offset);
}
