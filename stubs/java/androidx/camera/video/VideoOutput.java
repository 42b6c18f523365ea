// Stand-in for CameraX's androidx.camera.video.VideoOutput: where a VideoCapture sends frames.
package androidx.camera.video;

public interface VideoOutput {
}
