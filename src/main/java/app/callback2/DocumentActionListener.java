package app.callback2;

/**
 * A dialog showing a document: the document was opened, or it was accepted or declined. The
 * names below hand on to the ones implementers override.
 */
public interface DocumentActionListener {
    void onViewDocument(String url);

    default void onFileClick(String url) {
        onViewDocument(url);
    }

    default void onAccepted() {
    }

    default void onDeclined() {
    }

    default void onCancel() {
    }

    default void onClose() {
    }

    default void onSubmit(String value) {
    }
}
