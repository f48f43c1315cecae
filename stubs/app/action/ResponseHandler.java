package app.action;

/** Plain stand-in for Cronet's pending response (Cronet is not served here): its owner and result. */
public class ResponseHandler {
    public Object owner;
    public Object value;

    public Object result() {
        return value;
    }
}
