package misc;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import digest.DigestHolder;

/**
 * Glide's private SafeKeyGenerator digest factory: a new SHA-256 holder for the pool.
 */
public final class DigestEntryFactory implements FactoryPools.Factory<DigestHolder> {
    @Override
    public DigestHolder create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
