package app.callback2;

import android.widget.EditText;

/**
 * A one-field dialog was submitted or closed.
 */
public interface TextSubmitCallback {
    void onSubmit(EditText input);

    default void onClose() {
    }
}
