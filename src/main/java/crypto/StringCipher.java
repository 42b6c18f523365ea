package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES cipher of the reply fields the server sends encoded: the AES key is the SHA-256 of the key
 * string's UTF-8 bytes, the text is the Base64 of the AES (ECB, PKCS5 padding) bytes. Text that
 * does not decrypt with the key throws IllegalArgumentException.
 */
public class StringCipher {
    private final String key;

    public StringCipher(String key) {
        this.key = key;
    }

    public String decrypt(String text) {
        return decrypt(key, text);
    }

    public String process(String text) {
        return decrypt(key, text);
    }

    public static String decrypt(String key, String text) {
        try {
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("The text does not decrypt with this key", e);
        }
    }
}
