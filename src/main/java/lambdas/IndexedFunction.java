/*
 * Whatever value kind holds, invoke wraps the value's string form in single quotes: 5 gives '5'
 * and null gives 'null'.
 */
package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * Small functions told apart by kind. Kind 27 quotes a value's text, as error messages list
 * types.
 */
public final class IndexedFunction implements Function1<Object, CharSequence> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        return "'" + value + "'";
    }
}
