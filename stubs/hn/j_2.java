// ktor's routing-call parameter merge steps: kind 0 appends every value, kind 1 only names not yet there.
package hn;

import io.ktor.http.ParametersBuilderImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2<String, List<String>, Unit> {
    public final ParametersBuilderImpl builder;
    public final int kind;

    public j_2(ParametersBuilderImpl builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String name, List<String> values) {
        if (kind == 0 || !builder.contains(name)) {
            builder.appendAll(name, values);
        }
        return Unit.INSTANCE;
    }
}
