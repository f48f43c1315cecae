// Plain stand-in for a library callback interface not identified here.
package session;

public interface SessionStateListener {
    void onEvent(SessionEvent event);
}
