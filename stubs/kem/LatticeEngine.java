package kem;

import org.bouncycastle.pqc.crypto.saber.SABERParameters;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bouncy Castle's package-private SABEREngine, read through reflection: its sizes and offsets, and
 * its hashes, polynomial packing, multiply-accumulate and CPA encryption handed on to the engine
 * of the parameter set.
 */
public final class LatticeEngine {
    private final Object engine;
    public final int cipherTextBytes;
    public final int sessionKeyLength;
    public final int secretKeyBytes;
    public final int publicKeyOffset;
    public final int rank;
    public final int vOffset;
    public final int compressBits;
    public final int roundingConstant;
    public final Symmetric symmetric;
    public final Codec codec;
    public final Arithmetic arithmetic;

    public LatticeEngine(SABERParameters parameters) {
        engine = invoke(parameters, "getEngine", new Class<?>[0]);
        cipherTextBytes = intField("SABER_BYTES_CCA_DEC");
        sessionKeyLength = intField("defaultKeySize");
        secretKeyBytes = intField("SABER_SECRETKEYBYTES");
        publicKeyOffset = intField("SABER_INDCPA_SECRETKEYBYTES");
        rank = intField("SABER_L");
        vOffset = intField("SABER_POLYVECCOMPRESSEDBYTES");
        compressBits = intField("SABER_ET");
        roundingConstant = intField("h2");
        symmetric = new Symmetric(field(engine, "symmetric"));
        codec = new Codec(field(engine, "utils"), compressBits);
        arithmetic = new Arithmetic(field(engine, "poly"), rank);
    }

    public static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private int intField(String name) {
        return (Integer) field(engine, name);
    }

    public static Object invoke(Object owner, String name, Class<?>[] types, Object... args) {
        try {
            Class<?> type = owner.getClass();
            Method method = null;
            while (method == null) {
                try {
                    method = type.getDeclaredMethod(name, types);
                } catch (NoSuchMethodException e) {
                    type = type.getSuperclass();
                    if (type == null) throw e;
                }
            }
            method.setAccessible(true);
            return method.invoke(owner, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CPA encryption of a 32-byte message with the given coins under a public key. */
    public void encrypt(byte[] message, byte[] coins, byte[] publicKey, byte[] cipherText) {
        invoke(engine, "indcpa_kem_enc", new Class<?>[]{byte[].class, byte[].class, byte[].class, byte[].class},
                message, coins, publicKey, cipherText);
    }

    /** The hash functions: G (64 bytes out) and H (32 bytes out at an offset). */
    public static final class Symmetric {
        private final Object symmetric;

        Symmetric(Object symmetric) {
            this.symmetric = symmetric;
        }

        public void hashG(byte[] out, byte[] in) {
            invoke(symmetric, "hash_g", new Class<?>[]{byte[].class, byte[].class}, out, in);
        }

        public void digestInto(byte[] out, int offset, byte[] in) {
            invoke(symmetric, "hash_h", new Class<?>[]{byte[].class, byte[].class, int.class}, out, in, offset);
        }
    }

    /** Unpacking of the secret vector (mod q) and the ciphertext vector (mod p). */
    public static final class Codec {
        private final Object utils;
        public final int compressionBits;

        Codec(Object utils, int compressionBits) {
            this.utils = utils;
            this.compressionBits = compressionBits;
        }

        public void unpackSecret(byte[] bytes, int offset, short[][] out) {
            invoke(utils, "BS2POLVECq", new Class<?>[]{byte[].class, int.class, short[][].class}, bytes, offset, out);
        }

        public void decompress(byte[] bytes, short[][] out) {
            invoke(utils, "BS2POLVECp", new Class<?>[]{byte[].class, short[][].class}, bytes, out);
        }
    }

    /** Polynomial multiply-accumulate over the vector rank. */
    public static final class Arithmetic {
        private final Object poly;
        public final int count;

        Arithmetic(Object poly, int count) {
            this.poly = poly;
            this.count = count;
        }

        public void multiplyAccumulate(short[] a, short[] b, short[] accumulator) {
            invoke(poly, "poly_mul_acc", new Class<?>[]{short[].class, short[].class, short[].class}, a, b, accumulator);
        }
    }
}
