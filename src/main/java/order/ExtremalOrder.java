/*
 * A plain mutable holder with no behaviour; its fields start at 0 and null until a caller fills
 * them.
 */
package order;

import modular.ModField;
import primes.PrimeField;

/** A maximal order of the quaternion algebra: its prime q, the elements z and t, and its lattice. */
public final class ExtremalOrder {
    public long primeQ;
    public ModField elementZ;
    public ModField elementT;
    public PrimeField order;
}
