package dto;

/**
 * A payload sent as the raw request body.
 */
public class PayloadHolder {
    private final String data;

    public PayloadHolder(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
