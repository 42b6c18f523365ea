package dto;

/**
 * One payload string.
 */
public class FatData {
    private final String data;

    public FatData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
