package dto;

/**
 * One payload string.
 */
public class Recording {
    private final String data;

    public Recording(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
