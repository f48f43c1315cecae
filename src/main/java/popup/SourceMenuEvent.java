/*
 * Items keep the order they were added in; markedKeys keeps insertion order too and holds a
 * repeated key once.
 */
package popup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import menu.MenuAction;

/** A source's action menu as it is built: its items, and the keys of those shown as warnings. */
public final class SourceMenuEvent {
    public final List<MenuAction> items = new ArrayList<>();
    public final Set<String> markedKeys = new LinkedHashSet<>();
}
