// ktor-http's cookie header parse steps: kind 11 turns a match into (name, value), kind 12 keeps the
// pairs whose name does not start with '$'.
package gq;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class r_2 implements Function1<Object, Object> {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            MatchResult match = (MatchResult) value;
            MatchGroup name = match.getGroups().get(2);
            MatchGroup cookie = match.getGroups().get(4);
            return new Pair(name == null ? "" : name.getValue(), cookie == null ? "" : cookie.getValue());
        }
        return !((String) ((Pair) value).getFirst()).startsWith("$");
    }
}
