/*
 * Hands back the input view itself on submit, so the implementer reads its text, or reports
 * cancel.
 */
package app.callback2;

import android.widget.EditText;

public interface EditTextActionListener {
    void onSubmit(EditText input);

    void onCancel();
}
