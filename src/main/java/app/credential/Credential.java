/*
 * Holds a key and value pair, both set once in the constructor and only read afterwards.
 */
package app.credential;

public class Credential {

    private String key, value;

    public Credential(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
