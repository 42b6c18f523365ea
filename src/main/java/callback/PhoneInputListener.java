package callback;

import app.callback2.InputDialogListener;

/**
 * A one-field input dialog was submitted or cancelled.
 */
public interface PhoneInputListener extends InputDialogListener {
}
