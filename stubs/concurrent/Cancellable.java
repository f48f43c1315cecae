// Plain stand-in for a library callback interface not identified here.
package concurrent;

public interface Cancellable {
    void cancel();
}
