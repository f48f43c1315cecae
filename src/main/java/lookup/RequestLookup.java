/*
 * Reads the request field off a response and hands it back typed as Object.
 */
package lookup;

import cn.HttpResponse;

/** The request behind a response. */
public final class RequestLookup {
    private RequestLookup() {
    }

    public static Object requestOf(HttpResponse response) {
        return response.request;
    }
}
