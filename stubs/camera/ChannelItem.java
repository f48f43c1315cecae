package camera;

/** Stand-in for a library part merged into DispatchRunnable; only the members it calls. */
public class ChannelItem {
    public void close() {
    }
}
