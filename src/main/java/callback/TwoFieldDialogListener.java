package callback;

import app.callback2.TwoFieldListener;

/**
 * A two-field dialog was submitted, cancelled, or submitted with a field empty.
 */
public interface TwoFieldDialogListener extends TwoFieldListener {
}
