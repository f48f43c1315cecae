package cronet;

/** Plain stand-in for Cronet's response delivery (Cronet is not served here). */
public class ResponseDispatcher {
    public Object source;
    public Listener listener;

    public interface Listener {
        void deliver(Object source, Object result);
    }
}
