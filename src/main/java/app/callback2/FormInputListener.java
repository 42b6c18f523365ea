/*
 * A form dialog cancels, or submits its eight input fields as views whose text the implementer
 * reads.
 */
package app.callback2;

import android.widget.EditText;

public interface FormInputListener {
    void onCancel();

    void onSubmit(EditText first, EditText second, EditText third, EditText fourth, EditText fifth, EditText sixth, EditText seventh, EditText eighth);
}
