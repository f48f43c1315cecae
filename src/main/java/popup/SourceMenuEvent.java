package popup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A popup menu's items, key to title, in order; the keys in warningKeys are shown as warnings. */
public class SourceMenuEvent {
    public final LinkedHashMap<String, String> items = new LinkedHashMap<>();
    public final List<String> warningKeys = new ArrayList<>();
}
