package valueset;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a library value set not identified here: named values that can be copied and
 * merged, a later value replacing an earlier one of the same name.
 */
public final class ValueSet {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public static ValueSet createDefault() {
        return new ValueSet();
    }

    public ValueSet copy() {
        ValueSet copy = new ValueSet();
        copy.values.putAll(values);
        return copy;
    }

    public static void merge(ValueSet target, ValueSet source) {
        target.values.putAll(source.values);
    }
}
