// Stand-in for DataTransport's TransportContext (not served here): backend, extras, priority.
package cb;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final za.c c_2;

    public i_2(String backend, byte[] extras, za.c priority) {
        a = backend;
        b = extras;
        c_2 = priority;
    }

    public static co.o_2 a() {
        return new co.o_2();
    }
}
