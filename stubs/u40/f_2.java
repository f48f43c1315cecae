// Stand-in for Cronet's wrapped callback and request pair (not served here).
package u40;

public final class f_2 {
    public final Callback a;
    public final Object b;

    public f_2(Callback callback, Object request) {
        a = callback;
        b = request;
    }

    public interface Callback {
        void onResponseStarted(Object request, q0 info);
    }
}
