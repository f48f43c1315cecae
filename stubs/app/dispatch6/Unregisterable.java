package app.dispatch6;

/** Plain stand-in for an unidentified library's registered listener. */
public interface Unregisterable {
    void unregister();
}
