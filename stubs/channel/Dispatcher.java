// Plain stand-in for a library callback interface not identified here.
package channel;

public interface Dispatcher {
    void dispatch(Request request, Object value);
}
