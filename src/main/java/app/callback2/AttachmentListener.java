package app.callback2;

/**
 * Told to open an attached file: its address and the name that tells its kind.
 */
public interface AttachmentListener {
    void openAttachment(String url, String type);
}
