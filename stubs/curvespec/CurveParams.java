// Stand-in for bc-java SQIsign's package-private EcCurve (a Montgomery curve over GF(p^2)); the
// curve arithmetic is not rebuilt here, so it holds nothing.
package curvespec;

public final class CurveParams {
}
