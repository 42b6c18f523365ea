package app.callback2;

/**
 * A dialog reviewing an attachment: the file was opened, or the review was accepted or refused.
 */
public interface AttachmentCallback extends ConfirmDialogListener {
    default void onFileClick(String url) {
    }

    // The medical reimbursement attachment list asks to delete one attachment.
    default void onAttachmentDeleted(int position, int id) {
    }
}
