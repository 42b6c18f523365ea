/*
 * Tells the implementer that a dialog was cancelled or closed.
 */
package app.callback2;

public interface DialogCloseListener {
    void onCancel();

    void onClose();
}
