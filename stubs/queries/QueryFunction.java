// Stand-in for transport-runtime's merged query lambda (not served here): kind picks the query.
package queries;

public class QueryFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }
}
