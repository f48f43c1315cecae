package v00;

/** Stand-in (large missing machinery: Bouncy Castle keeps its BIKE / ML-KEM engines package-private): ML-KEM parameters. */
public class m1_2 {
}
