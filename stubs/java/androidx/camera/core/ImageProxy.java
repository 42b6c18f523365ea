// Stand-in for CameraX's androidx.camera.core.ImageProxy: one frame handed to an analyzer; it
// must be closed before the next frame comes.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();
}
