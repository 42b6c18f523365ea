package app.callback2;

import app.advance.ApprovalStep;

/**
 * An approval step was picked from the list, or the list was closed.
 */
public interface ApprovalStepListener {
    default void onSelected(ApprovalStep step) {
    }

    default void onClose() {
    }

    /**
     * A voucher line was checked or unchecked. The adapter reports it as onDetailChecked, the
     * voucher detail screen handles it as onApprovalChanged.
     */
    default void onDetailChecked(Integer id, boolean checked) {
        onApprovalChanged(id, checked);
    }

    default void onApprovalChanged(Integer id, boolean checked) {
    }

    /** An asset request row was ticked or unticked (the asset approval detail). */
    default void onItemChecked(Integer id, boolean checked) {
    }
}
