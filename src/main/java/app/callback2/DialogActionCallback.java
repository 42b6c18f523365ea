package app.callback2;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * The action button of a dialog was pressed (the dialog is handed over), or it was closed. The
 * names below hand on to the ones implementers override.
 */
public interface DialogActionCallback {
    default void onAction(Dialog dialog) {
        if (dialog instanceof AlertDialog) {
            onConfirm((AlertDialog) dialog);
        } else {
            dialog.dismiss();
        }
    }

    default void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
    }

    default void onClose() {
        onCancel();
    }

    default void onCancel() {
    }
}
