package app.model2;

/**
 * Holds one display string, set once at construction.
 */
public class Label {
    private String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
