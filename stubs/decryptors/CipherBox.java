package decryptors;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * bcpkix's anonymous InputDecryptor of the PKCS#8 decryptor builder: decrypts a stream through
 * the initialised cipher.
 */
public final class CipherBox {
    public final Cipher cipher;
    public final int kind;

    public CipherBox(Cipher cipher, int kind) {
        this.cipher = cipher;
        this.kind = kind;
    }

    public InputStream getInputStream(InputStream input) {
        return new CipherInputStream(input, cipher);
    }
}
