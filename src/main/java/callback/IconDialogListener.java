package callback;

import app.callback2.DialogActionCallback;

/**
 * A dialog with an icon and one action: the action was confirmed (the dialog is handed over) or
 * the dialog was closed.
 */
public interface IconDialogListener extends DialogActionCallback {
}
