// Stand-in for Okio's platform helper (its asUtf8ToByteArray, here under the obfuscated name
// sz.b0_2.a): a string's UTF-8 bytes.
package sz;

import java.nio.charset.StandardCharsets;

public final class b0_2 {
    private b0_2() {
    }

    public static byte[] a(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
