// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate answers: a result code with its data.
package app.extract;

public interface ResultCallback {
    void onResultReceived(int code, Object data);
}
