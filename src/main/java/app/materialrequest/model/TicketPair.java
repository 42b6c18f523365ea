/*
 * Pairs a key string with a value string, both fixed at construction and returned unchanged by the
 * getters.
 */
package app.materialrequest.model;

public class TicketPair {

    private String key;
    private String value;

    public TicketPair(String key, String value) {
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
