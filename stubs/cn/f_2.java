// Stand-in for ktor-server's RequestCookies (ktor-server is not served here; the request is protected
// there): a holds the request, whose a() gives its headers, whose d(name) gives every value of one.
package cn;

import java.util.List;
import java.util.Map;

public class f_2 {
    public final Request a;

    public f_2(Map<String, List<String>> headers) {
        this.a = new Request(headers);
    }

    public static final class Request {
        private final Headers headers;

        Request(Map<String, List<String>> values) {
            headers = new Headers(values);
        }

        public Headers a() {
            return headers;
        }
    }

    public static final class Headers {
        private final Map<String, List<String>> values;

        Headers(Map<String, List<String>> values) {
            this.values = values;
        }

        public List<String> d(String name) {
            return values.get(name);
        }
    }
}
