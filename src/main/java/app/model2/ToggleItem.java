package app.model2;

/**
 * id and name are fixed; enabled, count and description can change later. count is an Integer and
 * may be null.
 */
public class ToggleItem {
    private Integer id;
    private String name;
    private Integer count;
    private String description;
    private boolean enabled;

    public ToggleItem(Integer id, String name, Integer count, String description, boolean enabled) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.description = description;
        this.enabled = enabled;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
