// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate counts checked item ids in: a growing list of ints.
package app.counter;

import java.util.ArrayList;

public class Counter extends ArrayList<Integer> {
    public Counter(int capacity) {
        super(capacity);
    }
}
