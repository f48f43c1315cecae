package lifecycle;

/** Plain stand-in for a LiveData's current value. */
public final class ValueSource {
    private volatile Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
