package app.callback2;

import android.widget.CheckBox;

public interface ItemClickListener {
    void onCancel();

    void onClose();

    /**
     * Passes the CheckBox itself, so its checked state is read at handling time.
     */
    void onSubmit(CheckBox checkBox);
}
