package crypto;

/**
 * The cipher of the strings and reply fields this build hides. Its key was blanked in the sources,
 * so nothing is decoded: every call fails, and each caller meets the failure as it would a wrong
 * key.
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
        throw new IllegalStateException("No cipher key in this build");
    }
}
