package app.callback2;

import android.widget.EditText;

public interface ContactFormListener {
    void onCancel();

    /**
     * Receives the EditText views themselves (name, address, postal code, relation, phone, mobile,
     * and the two phone fields); their current text is read by the implementer.
     */
    void onSubmit(EditText name, EditText address, EditText postCode, EditText relation,
                  EditText phone, EditText mobile, EditText firstPhone, EditText secondPhone);
}
