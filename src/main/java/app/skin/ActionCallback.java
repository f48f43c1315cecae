package app.skin;

/** A popup action on an item; kind 24: the file manager's delete of a file, until it joins the build. */
public final class ActionCallback {
    public final Object host;
    public final int kind;
    public final Object item;

    public ActionCallback(Object host, int kind, Object item) {
        this.host = host;
        this.kind = kind;
        this.item = item;
    }
}
