package holders;

/** Plain stand-in: an unidentified library's holder of one value. */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
