package app.callback2;

public interface DocumentationItemListener {
    void onDocumentationItem(String action, String documentationTitle, String documentationNumber, String route);
}
