package observe;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for an unidentified library's keyed observer: keeps the values it is given. */
public final class KeyHolder {
    public final List<Object> values = new ArrayList<>();

    public void accept(Object value) {
        values.add(value);
    }
}
