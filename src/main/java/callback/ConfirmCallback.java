package callback;

import app.callback2.ConfirmDialogListener;

/**
 * The two buttons of a confirm dialog, under the names some screens import it.
 */
public interface ConfirmCallback extends ConfirmDialogListener {
}
