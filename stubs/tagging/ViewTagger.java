package tagging;

/** Plain stand-in: an unidentified library's view tag ids (-1 for none). */
public final class ViewTagger {
    public final int timeTagId;
    public final int clearTagId;

    public ViewTagger(int timeTagId, int clearTagId) {
        this.timeTagId = timeTagId;
        this.clearTagId = clearTagId;
    }
}
