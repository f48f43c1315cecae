package observe;

/** Plain stand-in: an unidentified library's value box. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
