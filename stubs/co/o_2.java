// Stand-in for DataTransport's TransportContext.Builder (not served here).
package co;

public final class o_2 {
    public String backend;
    public za.c i = za.c.DEFAULT;
    public byte[] d;

    public void q(String backend) {
        this.backend = backend;
    }

    /**
     * Unlike DataTransport, needs no backend.
     */
    public cb.i_2 d() {
        return new cb.i_2(backend, d, i);
    }
}
