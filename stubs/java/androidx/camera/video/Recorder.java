// Stand-in for CameraX's androidx.camera.video.Recorder (invented alias video.VideoCaptureConfig):
// records video from the VideoCapture it feeds. There is no camera on this host: when the
// recording is stopped it stores a small placeholder MP4 (a bare file-type header) in the
// MediaStore entry asked for and reports Finalize with its Uri; if the capture is not bound to an
// active camera, Finalize reports ERROR_SOURCE_INACTIVE.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class Recorder implements VideoOutput {
    private static final byte[] PLACEHOLDER_MP4 = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'
    };

    private final QualitySelector qualitySelector;
    VideoCapture<?> source;
    private Active current;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public QualitySelector getQualitySelector() {
        return qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions outputOptions) {
        return new PendingRecording(this, context, outputOptions);
    }

    synchronized Recording start(PendingRecording pending, MediaStoreOutputOptions options,
                                 Executor executor, Consumer<VideoRecordEvent> listener) {
        if (current != null) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        current = new Active(options, executor, listener);
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return new Recording(current);
    }

    private synchronized void done(Active active) {
        if (current == active) {
            current = null;
        }
    }

    final class Active {
        private final MediaStoreOutputOptions options;
        private final Executor executor;
        private final Consumer<VideoRecordEvent> listener;
        private boolean finished;

        Active(MediaStoreOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
            this.options = options;
            this.executor = executor;
            this.listener = listener;
        }

        void finish() {
            synchronized (this) {
                if (finished) {
                    return;
                }
                finished = true;
            }
            done(this);
            VideoRecordEvent.Finalize event;
            if (source == null || !source.isStreaming()) {
                event = new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY),
                        VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE, null);
            } else {
                event = write();
            }
            final VideoRecordEvent.Finalize result = event;
            executor.execute(() -> listener.accept(result));
        }

        private VideoRecordEvent.Finalize write() {
            ContentResolver resolver = options.getContentResolver();
            try {
                Uri uri = resolver.insert(options.getCollectionUri(), options.getContentValues());
                if (uri == null) {
                    return new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY),
                            VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS,
                            new IllegalStateException("MediaStore gave no entry for " + options.getCollectionUri()));
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        throw new IllegalStateException("No stream for " + uri);
                    }
                    out.write(PLACEHOLDER_MP4);
                }
                return new VideoRecordEvent.Finalize(new OutputResults(uri), VideoRecordEvent.Finalize.ERROR_NONE, null);
            } catch (Exception e) {
                return new VideoRecordEvent.Finalize(new OutputResults(Uri.EMPTY),
                        VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS, e);
            }
        }
    }

    public static final class Builder {
        private QualitySelector qualitySelector = QualitySelector.from(Quality.FHD);

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
