// Stand-in for a finished gms Task (not served here).
package nc;

public final class o_2 extends g_2 {
    private final Object result;
    private final Exception exception;

    public o_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean h() {
        return exception == null;
    }

    @Override
    public Exception e() {
        return exception;
    }

    @Override
    public Object f() {
        return result;
    }
}
