package app.action;

/** Plain stand-in: an unidentified library's binding of a consumer to a value source. */
public final class ValueBinder {
    public final Object source;

    public ValueBinder(Object source) {
        this.source = source;
    }
}
