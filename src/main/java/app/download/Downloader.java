package app.download;

/**
 * Starts a download; progress and the outcome go to a DownloadListener.
 */
public interface Downloader {
    void download(String url, String outputFile);

    public interface DownloadListener {
        void onSuccess(String url, String outputFile);

        void onError(Exception error);

        void onProgress(int downloaded, int total);
    }
}
