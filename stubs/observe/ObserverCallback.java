package observe;

/** Plain stand-in for an unidentified library's observer: hands each value to its target. */
public final class ObserverCallback {
    public final Object target;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
    }
}
