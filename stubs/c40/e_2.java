package c40;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): BIKE parameters: ciphertext bytes a(), session key bits i, the engine q. */
public class e_2 {
    public a_2 q = new a_2();
    public int i = 256;

    public int a() {
        return 0;
    }
}
