// Stand-in for CameraX's androidx.camera.video.VideoCapture (invented alias video.VideoCapture):
// the use case that feeds a video output (a Recorder) while bound to an active camera.
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        super(0);
        this.output = output;
    }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) {
        VideoCapture<T> capture = new VideoCapture<>(output);
        if (output instanceof Recorder) {
            ((Recorder) output).source = capture;
        }
        return capture;
    }

    public T getOutput() {
        return output;
    }

    boolean isStreaming() {
        return getCamera() != null && getCamera().isActive();
    }
}
