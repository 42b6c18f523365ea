package app.callback2;

import android.widget.EditText;

/**
 * A two-field dialog was submitted, cancelled, or submitted with a field empty.
 */
public interface TwoFieldListener {
    void onSubmit(EditText first, EditText second);

    default void onCancel() {
    }

    default void onEmptyField() {
        onInvalidInput();
    }

    default void onInvalidInput() {
    }
}
