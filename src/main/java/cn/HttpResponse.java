/*
 * Holds a response's header map and the request it answers; headers is read through its accessor,
 * while request is a public field.
 */
package cn;

import http.HeaderMap;

import request.RequestInfo;

/** An HTTP response: its headers and the request it answers. */
public final class HttpResponse {
    private final HeaderMap headers;
    public final RequestInfo request;

    public HttpResponse(HeaderMap headers, RequestInfo request) {
        this.headers = headers;
        this.request = request;
    }

    public HeaderMap headers() {
        return headers;
    }
}
