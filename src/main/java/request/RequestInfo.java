/*
 * The constructor takes typed values, but the fields are Object, so code that reads them has to
 * cast them back to String and HeaderMap.
 */
package request;

/** The request a response answers: its URL, its body text and its headers. */
public final class RequestInfo {
    public final Object url;
    public final Object body;
    public final Object headers;

    public RequestInfo(String url, String body, http.HeaderMap headers) {
        this.url = url;
        this.body = body;
        this.headers = headers;
    }
}
