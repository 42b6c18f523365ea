// Stand-in for CameraX's androidx.camera.video.PendingRecording: a recording set up but not yet
// started.
package androidx.camera.video;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Recorder recorder;
    private final Context context;
    private final MediaStoreOutputOptions options;
    private boolean audioEnabled;

    PendingRecording(Recorder recorder, Context context, MediaStoreOutputOptions options) {
        this.recorder = recorder;
        this.context = context;
        this.options = options;
    }

    public PendingRecording withAudioEnabled() {
        audioEnabled = true;
        return this;
    }

    boolean isAudioEnabled() {
        return audioEnabled;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        return recorder.start(this, options, listenerExecutor, listener);
    }
}
