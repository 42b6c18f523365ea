package callback;

import app.callback2.AttachmentCallback;

/**
 * Implemented by the medical reimbursement form: an attachment of the draft was deleted at the
 * given position with the given id. The attachment list calls onAttachmentDeleted.
 */
public interface AttachmentListener extends AttachmentCallback {
    void onClinicResult(int position, int id);

    @Override
    default void onAttachmentDeleted(int position, int id) {
        onClinicResult(position, id);
    }
}
