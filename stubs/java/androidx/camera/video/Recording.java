// Stand-in for CameraX's androidx.camera.video.Recording (invented alias video.Recording): a
// running recording. stop() or close() finishes it: the Recorder then writes the placeholder
// video and reports Finalize.
package androidx.camera.video;

public final class Recording implements AutoCloseable {
    private final Recorder.Active active;

    Recording(Recorder.Active active) {
        this.active = active;
    }

    public void stop() {
        active.finish();
    }

    public void pause() {
    }

    public void resume() {
    }

    @Override
    public void close() {
        active.finish();
    }
}
