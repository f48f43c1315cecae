// Plain stand-in for a library sort job not identified here: its items, a cancel flag and the callback.
package sorting;

import java.util.List;

public class SortedSource {
    public List items;
    public boolean cancelled;
    public Runnable callback;
}
