package consume;

/** Plain stand-in for an unidentified library's value consumer. */
public interface ValueConsumer {
    void accept(Object value);
}
