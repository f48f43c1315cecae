// Stand-in for Cronet's UrlResponseInfo (not served here).
package u40;

public class q0 {
    public final int httpStatusCode;

    public q0() {
        this(0);
    }

    public q0(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }
}
