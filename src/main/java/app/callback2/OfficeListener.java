package app.callback2;

import office.Office;

/**
 * An office was picked from the list, the list's action button was pressed (ask the server for
 * the offices again), or it was closed. The names below hand on to the ones implementers
 * override.
 */
public interface OfficeListener {
    default void onSelected(Office office) {
        onSelect(office);
    }

    default void onSelect(Office office) {
    }

    default void onAction() {
        onRequestOffice();
    }

    default void onRequestOffice() {
    }

    default void onClose() {
        onCancel();
    }

    default void onCancel() {
    }
}
