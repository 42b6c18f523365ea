package callback;

import app.callback2.DetailCallback;

/**
 * Implemented by the medical reimbursement form: a clinic visit of the draft was deleted at the
 * given position with the given id. The clinic list calls onDetailDeleted.
 */
public interface ClinicListener extends DetailCallback {
    void onSaveResult(int position, long id);

    @Override
    default void onDetailDeleted(int position, long id) {
        onSaveResult(position, id);
    }
}
