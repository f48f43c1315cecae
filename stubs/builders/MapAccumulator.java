// Stub for kotlin-stdlib's internal MapBuilder: a map that build() makes read-only; length is its size.
package builders;

import java.util.LinkedHashMap;

public final class MapAccumulator {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public int length;
    private boolean readOnly;

    public void put(Object key, Object value) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        map.put(key, value);
        length = map.size();
    }

    public MapAccumulator build() {
        readOnly = true;
        return this;
    }
}
