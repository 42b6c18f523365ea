package callback;

/**
 * Told whether an upload to a signed URL was answered with HTTP 200.
 */
public interface ResponseCallback {
    void onResult(boolean success);
}
