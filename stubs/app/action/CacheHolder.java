package app.action;

/** Plain stand-in for an unidentified library's holder of registered listeners. */
public class CacheHolder {
    public Object listeners;
}
