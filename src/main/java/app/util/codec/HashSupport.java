package app.util.codec;

/** Marks the hashing helpers. */
public interface HashSupport {
}
