package app.callback2;

/**
 * Opens one attachment of a reimbursement, by its url and file type.
 */
public interface AttachmentListener {
    void openAttachment(String url, String type);
}
