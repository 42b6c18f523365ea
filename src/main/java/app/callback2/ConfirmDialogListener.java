package app.callback2;

import android.app.AlertDialog;

public interface ConfirmDialogListener {
    void onCancel();

    /**
     * onConfirm is handed the AlertDialog instance, while onCancel gets no argument.
     */
    void onConfirm(AlertDialog dialog);
}
