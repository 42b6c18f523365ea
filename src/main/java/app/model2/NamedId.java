package app.model2;

/**
 * getName returns the String argument and getId returns the int argument.
 */
public class NamedId {
    private int name;
    private String id;

    public NamedId(int name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return id;
    }

    public int getId() {
        return name;
    }
}
