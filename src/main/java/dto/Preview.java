package dto;

/**
 * The hash of a file to preview.
 */
public class Preview {
    private final String hash;

    public Preview(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
