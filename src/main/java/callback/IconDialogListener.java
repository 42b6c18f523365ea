package callback;

import android.app.AlertDialog;

import app.callback2.DialogActionCallback;

/**
 * A dialog with an icon and one action: the action was confirmed (the dialog is handed over) or
 * the dialog was closed.
 */
public interface IconDialogListener extends DialogActionCallback {

    /** The action, under the name AttendanceFragment's dialogs override. */
    default void onAction(AlertDialog dialog) {
        dialog.dismiss();
    }

    @Override
    default void onConfirm(AlertDialog dialog) {
        onAction(dialog);
    }
}
