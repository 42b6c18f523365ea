package app.callback2;

/**
 * A signature was drawn and saved: the path of the image and its file name.
 */
public interface SignatureSaveCallback {
    void onSaved(String path, String fileName);
}
