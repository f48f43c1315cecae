// Stand-in for bc-java SQIsign's package-private QuatLeftIdeal: the left ideal O*alpha + O*N of an
// order, kept as its generator, the order's lattice and its norm, gcd(nrd(alpha), N).
package ideal;

import app.bridge.TaggedDelegate;

import modular.ModField;

import numeric.ModularNumber;

import primes.PrimeField;

public final class LeftIdeal {
    public ModField generator;
    public PrimeField lattice;
    public ModularNumber norm = new ModularNumber();

    public static void create(LeftIdeal ideal, ModField alpha, ModularNumber n, PrimeField order, TaggedDelegate algebra) {
        ModularNumber numerator = new ModularNumber();
        ModularNumber denominator = new ModularNumber();
        TaggedDelegate.reducedNorm(numerator, denominator, alpha, algebra);
        ideal.generator = alpha;
        ideal.lattice = order;
        ideal.norm.value = numerator.value.divide(denominator.value).gcd(n.value);
    }
}
