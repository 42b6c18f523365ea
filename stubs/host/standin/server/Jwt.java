/*
 * Stand-in backend (part of the stand-in server, not of the app): the little JWT work the backend
 * does. It reads the claims of the tokens the app signs (access codes, position data) and signs
 * the HS256 tokens the app verifies (nearest-office lists). JDK only.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Jwt {
    private static final Pattern SHAPE = Pattern.compile("[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]*");

    private Jwt() { }

    /** The claims of a compact JWS, or null when the value is not one. The signature is not checked. */
    static JsonObject claims(String value) {
        if (value == null || !SHAPE.matcher(value).matches()) {
            return null;
        }
        try {
            String payload = value.substring(value.indexOf('.') + 1, value.lastIndexOf('.'));
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when the compact JWS carries an HS256 signature made with the key. */
    static boolean signedWith(String value, String key) {
        if (claims(value) == null) {
            return false;
        }
        String signingInput = value.substring(0, value.lastIndexOf('.'));
        return value.equals(signingInput + "." + mac(signingInput, key));
    }

    /** Signs the claims with HS256 under the given key (its UTF-8 bytes, as the app's verifiers use it). */
    static String sign(JsonObject claims, String key) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + mac(head + "." + body, key);
    }

    private static String mac(String signingInput, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(signingInput.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
