package app.download;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads files in background, report request events and progress on UI thread.
 */
public class DownloadTask implements Downloader {
    Context context;
    Handler handler;
    DownloadListener listener;

    /**
     * Handler and listener are stored as given. With a null handler, every report is silently
     * skipped.
     */
    public DownloadTask(Context pContext, Handler pHandler, DownloadListener pListener)
    {
        new NoOpListener();
        context = pContext;
        handler = pHandler;
        listener = pListener;
    }

    /**
     * Executes a download request in background
     * @param url
     * @param outputFile
     */
    @Override
    public void download(String url, String outputFile)
    {
        final String fUrl = url;
        final String fOutputFile = outputFile;
        // Each call starts its own thread, so download returns before any bytes are read.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int current = 0;
                try {
                    File filedownload = new File(fOutputFile);
                    FileOutputStream outstream = new FileOutputStream(filedownload);
                    URL downloadURL = new URL(com.android.volley.RequestQueue.target(fUrl));
                    HttpURLConnection connection = (HttpURLConnection) downloadURL.openConnection();
                    // getContentLength gives -1 when the server sends no length, and that -1
                    // reaches onProgress as total.
                    int length = connection.getContentLength();
                    int totaldown, count = 0, buffsize = 1024, readBytes = (buffsize * 150);
                    totaldown = 0;
                    byte data[] = new byte[buffsize];
                    InputStream instream = new BufferedInputStream(connection.getInputStream());
                    while( (count = instream.read(data)) > 0){
                        //This loop reports progress after every 150 kilobytes read (150 kilobyte = 153600)
                        outstream.write(data, 0, count);
                        totaldown += count;
                        current += count;
                        if( listener != null )
                        {
                            // current counts bytes since the last report and must exceed
                            // readBytes. With full 1024-byte reads the first report fires after
                            // 151 reads (154624 bytes), not 150.
                            if (current > readBytes) {
                                reportProgress(totaldown, length); /* Progress reported with
                                                                     total byte size to make the
                                                                     listener able to compute
                                                                     progress */
                                current = 0;
                            }
                        }
                    }
                    // Success is reported only after the output stream is closed, so the listener
                    // sees the complete file.
                    connection.disconnect();
                    outstream.close();
                    reportSuccess(fUrl, fOutputFile);

                } catch (MalformedURLException e) {
                    reportError(e);
                } catch (IOException e) {
                    reportError(e);
                }
            }
        }).start();
    }

    /**
     * Posts to the handler's thread. The listener field is read when the Runnable runs, not when
     * it is posted.
     */
    protected void reportError(final Exception exception)
    {
        if( handler == null )
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(exception);
            }
        });
    }

    protected void reportSuccess(final String url, final String outputFile)
    {
        if( handler == null )
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(url, outputFile);
            }
        });
    }

    /**
     * Only reached from the download loop when listener is non-null.
     */
    private void reportProgress(final int downloaded, final int total)
    {
        if( handler == null )
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(downloaded, total);
            }
        });
    }

    protected class NoOpListener implements DownloadListener
    {

        @Override
        public void onSuccess(String url, String outputFile) {

        }

        @Override
        public void onError(Exception error) {

        }

        @Override
        public void onProgress(int downloaded, int total) {

        }
    }
}
