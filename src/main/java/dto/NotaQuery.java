package dto;

/**
 * The id of one note.
 */
public class NotaQuery {
    private final String id;

    public NotaQuery(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
