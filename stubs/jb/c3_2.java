// Stand-in for DataTransport's EventInternal.Builder (not served here).
package jb;

import java.util.Map;

public final class c3_2 {
    private final Map<String, String> metadata;

    c3_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public void a(String name, String value) {
        metadata.put(name, value);
    }

    /**
     * Builds with no required-field check, unlike the AutoValue builder, which throws
     * IllegalStateException when a required property is unset.
     */
    public i_2 b() {
        return new i_2(metadata);
    }
}
