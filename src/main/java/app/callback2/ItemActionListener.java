package app.callback2;

import android.widget.EditText;

public interface ItemActionListener {
    void onCancel();

    void onClose();

    /**
     * Passes the EditText views themselves, not their text, so the values are read at handling
     * time.
     */
    void onSubmit(EditText amount, EditText price, EditText minimum);

    void onReset();
}
