package app.model2;

/**
 * Immutable pair of two strings, read through getFirst and getSecond.
 */
public class LabelPair {
    private String first;
    private String second;

    public LabelPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
