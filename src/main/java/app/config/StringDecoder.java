/*
 * Produces a configuration value by decrypting a fixed ciphertext string with a key rebuilt at
 * runtime from an integer table. getConfigValue calls decode, which first builds the key with
 * buildDecodeKey and then passes key and ciphertext to StringCipher.decrypt.
 */
package app.config;

import crypto.StringCipher;

public class StringDecoder {
    private static final int[] encodedChars = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    private String decode(String keyMaterial) {
        // Any failure in key building or decryption is swallowed and an empty string is returned,
        // so callers cannot tell a failed decrypt from an empty value.
        try {
            String key = buildDecodeKey();
            return StringCipher.decrypt(key, keyMaterial);
        } catch (Throwable ignored) {
        }
        return "";
    }

    private String buildDecodeKey() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < encodedChars.length; i++) {

            // Only every sixth entry, starting at index 3, contributes a key character.
            double val = (encodedChars[i] + 6) / 3;

            if (i == 3) sb.append((char) val);
            else if (i == 9) sb.append((char) val);
            else if (i == 15) sb.append((char) val);
            else if (i == 21) sb.append((char) val);
            else if (i == 27) sb.append((char) val);
            else if (i == 33) sb.append((char) val);
        }
        // Lowercasing applies to the whole key once all six characters are appended.
        return sb.toString().toLowerCase();
    }

    public String getConfigValue() {
        return decode("csPhrUSnV1aTgAHgkNzWgfeqUR1T5iDhr25LI14fDxc=");
    }
}
