// bc-java SQIsign's package-private curve routine, the biscalar ladder over GF(p^2): x-only
// Montgomery arithmetic on projective points {X re, X im, Z re, Z im}.
package curve;

import app.action.ErrorCorrectionBlocks;

import curvespec.CurveParams;

import java.math.BigInteger;

public final class CurveOps {
    private CurveOps() {
    }

    /**
     * point = [a]P + [b]Q for the basis (P, Q, P - Q) of points of order dividing 2^bits; 0 when
     * P - Q is the point at infinity, else 1.
     */
    public static int reduceComponent(Object point, BigInteger a, BigInteger b, int bits, ErrorCorrectionBlocks basis,
            CurveParams curve) {
        BigInteger[] p = (BigInteger[]) basis.first;
        BigInteger[] q = (BigInteger[]) basis.second;
        BigInteger[] pmq = (BigInteger[]) basis.third;
        if (pmq[2].signum() == 0 && pmq[3].signum() == 0) {
            return 0;
        }
        Field f = new Field(curve);
        BigInteger modulus = BigInteger.ONE.shiftLeft(bits);
        a = a.mod(modulus);
        b = b.mod(modulus);
        BigInteger[] result;
        if (a.signum() == 0 && b.signum() == 0) {
            result = new BigInteger[]{BigInteger.ONE, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO};
        } else {
            int shift = Math.min(a.signum() == 0 ? bits : a.getLowestSetBit(), b.signum() == 0 ? bits : b.getLowestSetBit());
            BigInteger oddA = a.shiftRight(shift);
            BigInteger oddB = b.shiftRight(shift);
            // [a]P + [b]Q = [a' 2^s](P + [b'/a']Q) when a' is odd, else the same with P and Q swapped.
            if (oddA.testBit(0)) {
                result = f.multiply(f.ladder(p, q, pmq, oddB.multiply(oddA.modInverse(modulus)).mod(modulus)), oddA.shiftLeft(shift));
            } else {
                result = f.multiply(f.ladder(q, p, pmq, oddA.multiply(oddB.modInverse(modulus)).mod(modulus)), oddB.shiftLeft(shift));
            }
        }
        System.arraycopy(result, 0, (BigInteger[]) point, 0, 4);
        return 1;
    }

    private static final class Field {
        private final BigInteger p;
        private final BigInteger[] a24;

        Field(CurveParams curve) {
            p = curve.p;
            BigInteger quarter = BigInteger.valueOf(4).modInverse(p);
            a24 = new BigInteger[]{curve.a[0].add(BigInteger.valueOf(2)).multiply(quarter).mod(p), curve.a[1].multiply(quarter).mod(p)};
        }

        BigInteger[] add(BigInteger[] x, BigInteger[] y) {
            return new BigInteger[]{x[0].add(y[0]).mod(p), x[1].add(y[1]).mod(p)};
        }

        BigInteger[] sub(BigInteger[] x, BigInteger[] y) {
            return new BigInteger[]{x[0].subtract(y[0]).mod(p), x[1].subtract(y[1]).mod(p)};
        }

        BigInteger[] mul(BigInteger[] x, BigInteger[] y) {
            return new BigInteger[]{x[0].multiply(y[0]).subtract(x[1].multiply(y[1])).mod(p),
                    x[0].multiply(y[1]).add(x[1].multiply(y[0])).mod(p)};
        }

        static BigInteger[] x(BigInteger[] point) {
            return new BigInteger[]{point[0], point[1]};
        }

        static BigInteger[] z(BigInteger[] point) {
            return new BigInteger[]{point[2], point[3]};
        }

        static BigInteger[] point(BigInteger[] x, BigInteger[] z) {
            return new BigInteger[]{x[0], x[1], z[0], z[1]};
        }

        /** x(P + Q) from x(P), x(Q) and x(P - Q). */
        BigInteger[] xAdd(BigInteger[] pt, BigInteger[] qt, BigInteger[] diff) {
            BigInteger[] u = mul(sub(x(pt), z(pt)), add(x(qt), z(qt)));
            BigInteger[] v = mul(add(x(pt), z(pt)), sub(x(qt), z(qt)));
            BigInteger[] sum = add(u, v);
            BigInteger[] difference = sub(u, v);
            return point(mul(z(diff), mul(sum, sum)), mul(x(diff), mul(difference, difference)));
        }

        /** x(2P). */
        BigInteger[] xDbl(BigInteger[] pt) {
            BigInteger[] plus = add(x(pt), z(pt));
            BigInteger[] minus = sub(x(pt), z(pt));
            plus = mul(plus, plus);
            minus = mul(minus, minus);
            BigInteger[] cross = sub(plus, minus);
            return point(mul(plus, minus), mul(cross, add(minus, mul(a24, cross))));
        }

        /** x(P + [m]Q), given x(P - Q): a three-point ladder over the bits of m, lowest first. */
        BigInteger[] ladder(BigInteger[] pt, BigInteger[] qt, BigInteger[] pmq, BigInteger m) {
            BigInteger[] r0 = qt;
            BigInteger[] r1 = pt;
            BigInteger[] r2 = pmq;
            for (int i = 0; i < m.bitLength(); i++) {
                if (m.testBit(i)) {
                    r1 = xAdd(r1, r0, r2);
                } else {
                    r2 = xAdd(r2, r0, r1);
                }
                r0 = xDbl(r0);
            }
            return r1;
        }

        /** x([k]P): the Montgomery ladder. */
        BigInteger[] multiply(BigInteger[] pt, BigInteger k) {
            BigInteger[] r0 = {BigInteger.ONE, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO};
            BigInteger[] r1 = pt;
            for (int i = k.bitLength() - 1; i >= 0; i--) {
                if (k.testBit(i)) {
                    r0 = xAdd(r1, r0, pt);
                    r1 = xDbl(r1);
                } else {
                    r1 = xAdd(r1, r0, pt);
                    r0 = xDbl(r0);
                }
            }
            return r0;
        }
    }
}
