/*
 * A ViewPager that starts downloading a URL into the app cache directory as soon as it is
 * constructed. It forwards the downloader's success, error and progress callbacks to the listener
 * passed in. The pager itself is the DownloadListener given to the DownloadTask, so callbacks
 * travel from the task to the pager and then to the caller. onInterceptTouchEvent catches
 * IllegalArgumentException from the base class and reports no interception instead.
 */
package app.reader;

import app.download.Downloader.DownloadListener;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.download.DownloadTask;
import app.download.Downloader;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class DownloadPager extends ViewPager implements Downloader.DownloadListener {

    protected Context context;
    protected DownloadListener listener;
    protected Downloader downloader;

    public DownloadPager(Context context, String url, final DownloadListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // listener is assigned before the download starts so that callbacks from the task find it
        // set.
        startDownload(new DownloadTask(context, new Handler(), this), url);
    }

    private void startDownload(Downloader downloader, String source) {
        setDownloader(downloader);
        File dest = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(source));
        downloader.download(source, dest.getAbsolutePath());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // When the base class threw, returning false leaves the touch to the child views.
        return false;
    }

    @Override
    public void onSuccess(String source, String destination) {
        listener.onSuccess(source, destination);
    }

    @Override
    public void onError(Exception ex) {
        listener.onError(ex);
    }

    @Override
    public void onProgress(int progress, int maxProgress) {
        listener.onProgress(progress, maxProgress);
    }

    public void setDownloader(Downloader downloader) {
        this.downloader = downloader;
    }

}
