package n9;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): an ML-KEM polynomial: 256 coefficients d and its transforms, which do nothing here. */
public class c {
    public Object d = new short[256];

    public c(int kind) {
    }

    public void E() {
    }

    public void F() {
    }

    public void v() {
    }
}
