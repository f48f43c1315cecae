// Stand-in for ktor-server's response (ktor-server-core is not among the dependencies): its
// headers, which app.bridge.TaggedDelegate appends to and reads.
package app.request;

import io.ktor.http.HeadersBuilder;

public class RequestBuilder {
    public final HeadersBuilder headers = new HeadersBuilder();
}
