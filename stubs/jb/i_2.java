// Stand-in for DataTransport's EventInternal (not served here): its metadata.
package jb;

import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public final Map<String, String> metadata;

    public i_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public c3_2 c() {
        return new c3_2(new LinkedHashMap<>(metadata));
    }
}
