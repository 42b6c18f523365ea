package dto;

/**
 * One number, used as an id or as a list offset.
 */
public class IdOrOffset {
    private final Integer value;

    public IdOrOffset(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
