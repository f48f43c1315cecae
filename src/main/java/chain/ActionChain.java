/*
 * A comparator over a fixed array of Kotlin selector functions that returns the first nonzero
 * compareValues result. With the selectors name and then age, ("A", 3) against ("A", 5) ties on
 * name and is decided by age, which gives a negative result.
 */
package chain;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Compares two values by each selector in turn, nulls first; the first unequal result decides.
 * Kind 4 is the comparator built from a list of selectors.
 */
public final class ActionChain implements Comparator<Object> {
    private final Function1[] selectors;
    public final int kind;

    public ActionChain(Function1[] selectors, int kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        for (Function1 selector : selectors) {
            // Each selector must return a Comparable or null; an empty selector array makes every
            // pair equal.
            int result = ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
