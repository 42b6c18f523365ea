package app.callback2;

import office.Office;

/**
 * An office was picked from the list, the list was closed, or it was asked for again. The
 * dialog's onAction button shows the caller's text (both callers pass "Cancel") and closes the
 * list; its onClose button is the layout's Refresh and asks the server for the offices again.
 * The names below hand on to the ones implementers override.
 */
public interface OfficeListener {
    default void onSelected(Office office) {
        onSelect(office);
    }

    default void onSelect(Office office) {
    }

    default void onAction() {
        onCancel();
    }

    default void onRequestOffice() {
    }

    default void onClose() {
        onRequestOffice();
    }

    default void onCancel() {
    }
}
