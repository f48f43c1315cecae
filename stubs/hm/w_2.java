// Plain stand-in for the ktor-http holder of the value above.
package hm;

public final class w_2 {
    public static final m_2 b = new m_2();

    private w_2() {
    }
}
