/*
 * A one-field dialog cancels, closes, or submits its input view for the implementer to read.
 */
package app.callback2;

import android.widget.EditText;

public interface SingleInputListener {
    void onCancel();

    void onClose();

    void onSubmit(EditText input);
}
