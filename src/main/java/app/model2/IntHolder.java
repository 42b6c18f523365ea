package app.model2;

/**
 * Holds one Integer, which may be null, fixed at construction.
 */
public class IntHolder {
    private Integer value;

    public IntHolder(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
