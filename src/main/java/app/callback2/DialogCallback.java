package app.callback2;

import selectable.SelectableItem;

/**
 * The nearest-site picker: a site was picked, the list is to be searched again, or the dialog was
 * closed.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();

    void onItemSelected(SelectableItem item);
}
