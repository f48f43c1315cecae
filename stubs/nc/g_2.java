// Stand-in for the gms Task (not served here): a finished result or failure.
package nc;

public abstract class g_2 {
    public abstract boolean h();

    public abstract Exception e();

    public abstract Object f();
}
