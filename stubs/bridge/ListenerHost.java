package bridge;

/** Plain stand-in for an unidentified library's holder of registered listeners. */
public class ListenerHost {
    public Object listeners;
}
