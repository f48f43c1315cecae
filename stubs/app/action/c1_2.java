package app.action;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Room-generated query lambda of a DAO that is missing here: it reads no table and
 * gives an empty list.
 */
public final class c1_2 implements Function1<Object, Object> {
    public c1_2(int kind) {
    }

    @Override
    public Object invoke(Object connection) {
        return new ArrayList<>();
    }
}
