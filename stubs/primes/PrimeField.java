// Stand-in for bc-java SQIsign's package-private QuatLattice; the lattice arithmetic is not
// rebuilt here, so CurveOps.buildPrimitiveBasis takes the standard basis.
package primes;

public final class PrimeField {
}
