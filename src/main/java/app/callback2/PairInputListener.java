/*
 * A two-field dialog cancels, closes, or submits both input views for the implementer to read.
 */
package app.callback2;

import android.widget.EditText;

public interface PairInputListener {
    void onCancel();

    void onClose();

    void onSubmit(EditText first, EditText second);
}
