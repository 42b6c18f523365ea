/*
 * Runs an asynchronous ML Kit detection on each camera frame and hands the outcome to a subclass.
 * analyze wraps the frame as an InputImage, and runDetection starts the subclass's detect task and
 * registers success and failure listeners on a cancellable executor. A completion listener closes
 * the frame once the task ends either way. Success goes through recordResult, which updates
 * latency stats, clears the overlay, calls onResult and redraws. Failure goes through handleError,
 * which clears the overlay, shows a toast, calls onFailure and reports to Crashlytics. After stop,
 * frames are closed without running detection.
 */
package app.facedetector;

import android.app.ActivityManager;
import android.content.Context;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.util.AppUtils;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.concurrent.CancellableExecutor;

import net.pelnolia.mobile.features.facedetector.ui.GraphicOverlay;

import com.google.mlkit.vision.common.InputImage;

public abstract class BaseFrameAnalyzer<T> implements FrameAnalyzer {

    /**
     * Runs the success and failure listeners. It wraps the Play services default executor and is
     * shut down in stop.
     */
    private final CancellableExecutor executor;
    private final ActivityManager activityManager;
    /**
     * Resets framesPerSecondCounter to zero once a second, so the counter holds the number of
     * results recorded since the last tick.
     */
    private final Timer fpsTimer = new Timer();
    private boolean stopped;
    /**
     * Counts results since the last reset. At 500 the min/max stats start over, so they cover at
     * most the last 500 results.
     */
    private int numRuns = 0;
    /**
     * The min fields start at Long.MAX_VALUE so that the first Math.min takes the measured value.
     */
    private long maxInferenceTime = 0,
            minInferenceTime = Long.MAX_VALUE,
            maxLatency = 0,
            minLatency = Long.MAX_VALUE;

    private int framesPerSecondCounter = 0;

    /**
     * Abstract base class for ML Kit frame processors. Subclasses need to implement {@link
     * #onResult(Object, GraphicOverlay)} to define what they want to with the detection results and
     * {@link #detect(InputImage)} to specify the detector object.
     */

    protected BaseFrameAnalyzer(Context context) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.executor = new CancellableExecutor(TaskExecutors.DEFAULT_EXECUTOR);
        // The first run has zero delay, and then it repeats every 1000 ms until stop cancels the
        // timer.
        fpsTimer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {
                        framesPerSecondCounter = 0;
                    }
                },
                0,
                1000);
    }

    protected abstract Task<T> detect(InputImage image);

    /**
     * Called when the results of image analysis are generated. The subclass can perform optional
     * operations, such as recording the analyzed data or updating the UI session to visualize the
     * result.
     */
    protected abstract void onResult(T results, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(Exception e);

    /**
     * Latency runs from the frame's arrival in analyze to the result, and inference time runs only
     * from the detect call. For example, a frame at 1000 ms, detect at 1004 ms and a result at
     * 1030 ms give latency 30 and inference 26.
     */
    private void recordResult(long startMs, long detectorStartMs, GraphicOverlay overlay, Object result) {
        long endMs = SystemClock.elapsedRealtime();
        long currentLatency = endMs - startMs;
        long currentInferenceTime = endMs - detectorStartMs;
        // The reset comes before the increment, so the 501st result starts a fresh window and is
        // counted as run 1.
        if (numRuns >= 500) {
            resetStats();
        }
        numRuns++;
        framesPerSecondCounter++;
        maxLatency = Math.max(currentLatency, maxLatency);
        minLatency = Math.min(currentLatency, minLatency);
        maxInferenceTime = Math.max(currentInferenceTime, maxInferenceTime);
        minInferenceTime = Math.min(currentInferenceTime, minInferenceTime);

        if (framesPerSecondCounter == 1) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
        }

        // Clearing before onResult makes each frame's graphics replace the previous frame's
        // instead of piling up. postInvalidate then schedules a redraw, and it can be called from
        // any thread.
        overlay.clearGraphics();
        // This unchecked cast holds because the result comes from the Task<T> returned by
        // detect().
        BaseFrameAnalyzer.this.onResult((T) result, overlay);

        overlay.postInvalidate();
    }

    private void handleError(GraphicOverlay overlay, Exception e) {
        // Clear any previous results
        overlay.clearGraphics();
        overlay.postInvalidate();

        // String concatenation prints a missing cause as "null".
        AppUtils.showToast(overlay.getContext(), "Failed to process. Error: " + e.getLocalizedMessage()
                + "\nCause: " + e.getCause());
        e.printStackTrace();
        BaseFrameAnalyzer.this.onFailure(e);

        FirebaseCrashlytics.getInstance().recordException(e);
    }

    private Task<T> runDetection(InputImage image, GraphicOverlay overlay, long startMs) {
        // Taken after analyze's startMs, so latency minus inference time is the cost of building
        // the InputImage.
        long detectStartMs = SystemClock.elapsedRealtime();
        return detect(image)
                .addOnSuccessListener(
                        executor,
                        results -> BaseFrameAnalyzer.this.recordResult(startMs, detectStartMs, overlay, results))
                .addOnFailureListener(
                        executor, e -> BaseFrameAnalyzer.this.handleError(overlay, e));
    }

    @Override
    public void analyze(ImageProxy image, GraphicOverlay graphicOverlay) {
        long startMs = SystemClock.elapsedRealtime();
        // Frames are still closed after stop, because CameraX holds back further frames until the
        // current ImageProxy is closed.
        if (stopped) {
            image.close();
            return;
        }
        Image mediaImage = image.getImage();
        // A frame with no backing media Image throws NullPointerException from analyze before any
        // detection starts.
        Objects.requireNonNull(mediaImage);
        // The completion listener has no executor, so the Tasks API runs it on the main thread. It
        // closes the frame after success or failure, which keeps the buffer open for the whole
        // detection.
        runDetection(
                InputImage.fromMediaImage(
                        mediaImage, image.getImageInfo().getRotationDegrees()),
                graphicOverlay,
                startMs)
                .addOnCompleteListener(o -> BaseFrameAnalyzer.closeFrame(image, o));
    }

    /**
     * The task argument is ignored; the frame is closed whatever the outcome.
     */
    private static void closeFrame(ImageProxy image, Task<?> t) {
        image.close();
    }

    /**
     * Leaves framesPerSecondCounter alone; only the timer resets it.
     */
    private void resetStats() {
        numRuns = 0;
        maxLatency = 0;
        minLatency = Long.MAX_VALUE;
        maxInferenceTime = 0;
        minInferenceTime = Long.MAX_VALUE;
    }

    @Override
    public void stop() {
        // After this, stopped makes analyze close new frames unprocessed, the stats are cleared,
        // and the timer is cancelled. A cancelled java.util.Timer cannot take new tasks.
        executor.shutdown();
        stopped = true;
        resetStats();
        fpsTimer.cancel();
    }
}
