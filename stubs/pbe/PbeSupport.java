package pbe;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.jcajce.util.JcaJceHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

/**
 * bcpkix's package-private PEMUtilities: the PBE scheme sets, cipher and key names, key sizes
 * and PBKDF2 key derivation, handed on to that class through reflection.
 */
@SuppressWarnings("unchecked")
public final class PbeSupport {
    /**
     * A missing class or field makes the first use of PbeSupport fail with
     * ExceptionInInitializerError, because these lookups run in the static initialiser.
     */
    private static final Class<?> UTILITIES = load();
    public static final Set<Object> pbes2Algorithms = (Set<Object>) field("PKCS5_SCHEME_2");
    public static final Set<Object> pkcs5Algorithms = (Set<Object>) field("PKCS5_SCHEME_1");
    public static final Map<Object, Object> cipherNames = (Map<Object, Object>) field("CIPHER_NAMES");
    public static final Map<Object, Object> keyAlgorithms = (Map<Object, Object>) field("KEY_NAMES");

    private PbeSupport() {
    }

    private static Class<?> load() {
        try {
            return Class.forName("org.bouncycastle.openssl.jcajce.PEMUtilities");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(String name) {
        try {
            Field field = UTILITIES.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(String name, Class<?>[] types, Object... args) throws GeneralSecurityException {
        try {
            Method method = UTILITIES.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof GeneralSecurityException) {
                throw (GeneralSecurityException) e.getCause();
            }
            // Any other exception thrown inside PEMUtilities leaves here wrapped in
            // IllegalStateException, while a direct call to that class would let it through
            // unchanged.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int keySizeFor(String algorithm) throws GeneralSecurityException {
        return (Integer) call("getKeySize", new Class<?>[]{String.class}, algorithm);
    }

    public static SecretKeySpec deriveKey(JcaJceHelper helper, String algorithm, char[] password, byte[] salt, int iterations)
            throws GeneralSecurityException {
        return (SecretKeySpec) call("generateSecretKeyForPKCS5Scheme2",
                new Class<?>[]{JcaJceHelper.class, String.class, char[].class, byte[].class, int.class},
                helper, algorithm, password, salt, iterations);
    }

    public static SecretKeySpec deriveKeyWithPrf(JcaJceHelper helper, String algorithm, char[] password, byte[] salt,
            int iterations, AlgorithmIdentifier prf) throws GeneralSecurityException {
        return (SecretKeySpec) call("generateSecretKeyForPKCS5Scheme2",
                new Class<?>[]{JcaJceHelper.class, String.class, char[].class, byte[].class, int.class, AlgorithmIdentifier.class},
                helper, algorithm, password, salt, iterations, prf);
    }
}
