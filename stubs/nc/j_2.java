package nc;

import static kem.LatticeEngine.invoke;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * An ML-KEM polynomial vector (Bouncy Castle's package-private PolyVec): its polynomials c_2, and its transforms handed on.
 * Merged under the same name: media3-exoplayer-rtsp's RTSP headers builder (not served here), in headers.
 */
public class j_2 {
    private static final String PACKAGE = "org.bouncycastle.pqc.crypto.mlkem.";
    private final Object vector;
    public Object c_2;
    public final com.google.common.collect.ImmutableListMultimap.Builder<String, String> headers =
            com.google.common.collect.ImmutableListMultimap.builder();

    /** An empty RTSP headers builder. */
    public j_2(int kind, boolean unused) {
        vector = null;
    }

    /** RTSP reply headers: user agent, session and CSeq. */
    public j_2(Object userAgent, String sessionId, int cSeq) {
        vector = null;
        headers.put("cseq", String.valueOf(cSeq));
        if (userAgent != null) {
            headers.put("user-agent", userAgent.toString());
        }
        if (sessionId != null) {
            headers.put("session", sessionId);
        }
    }

    /** Adds "Name: value" header lines. */
    public void x(java.util.List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(r4.l.a(line.substring(0, colon).trim()), line.substring(colon + 1).trim());
            }
        }
    }

    public j_2(int k) {
        try {
            vector = construct("PolyVec", engine(k));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        n9.c[] polys = new n9.c[k];
        for (int i = 0; i < k; i++) {
            polys[i] = new n9.c(invoke(vector, "getVectorIndex", new Class<?>[]{int.class}, i));
        }
        c_2 = polys;
    }

    private static Object engine(int k) throws ReflectiveOperationException {
        return construct("MLKEMEngine", k);
    }

    private static Object construct(String name, Object argument) throws ReflectiveOperationException {
        for (java.lang.reflect.Constructor<?> constructor : Class.forName(PACKAGE + name).getDeclaredConstructors()) {
            if (constructor.getParameterCount() == 1 && !constructor.getParameterTypes()[0].equals(String.class)) {
                constructor.setAccessible(true);
                return constructor.newInstance(argument);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** A new polynomial over an ML-KEM engine. */
    public static Object newPoly() {
        try {
            return construct("Poly", engine(2));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void sync() {
        for (n9.c poly : (n9.c[]) c_2) {
            poly.sync();
        }
    }

    /** Reads the vector from its byte encoding at offset. */
    public void E(int offset, byte[] bytes) {
        invoke(vector, "fromBytes", new Class<?>[]{byte[].class}, (Object) Arrays.copyOfRange(bytes, offset, bytes.length));
        sync();
    }

    /** NTT of each polynomial. */
    public void R() {
        invoke(vector, "polyVecNtt", new Class<?>[0]);
        sync();
    }

    /** out = the pointwise product of a and b, accumulated and reduced. */
    public static void Q(n9.c out, j_2 a, j_2 b, Object engine) {
        try {
            Class<?> type = Class.forName(PACKAGE + "PolyVec");
            Method method = null;
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals("pointwiseAccountMontgomery")) {
                    method = candidate;
                }
            }
            method.setAccessible(true);
            method.invoke(null, out.poly, a.vector, b.vector, ((p00.a_2) engine).engine);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        out.sync();
    }
}
