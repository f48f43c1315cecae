// Plain stand-in for a library callback interface not identified here.
package sink;

public interface ValueSink {
    void receive(Object value);
}
