package app.callback2;

public interface DocumentActionListener {
    void onCancel();

    void onClose();

    void onSubmit(String value);
}
