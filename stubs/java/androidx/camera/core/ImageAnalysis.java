// Stand-in for CameraX's androidx.camera.core.ImageAnalysis: while bound to an active camera and
// given an analyzer, it hands the analyzer frames (640x480 YUV_420_888, mid-grey) on the
// analyzer's executor: one at once, then a new one half a second after the previous is closed.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;
    private static final long FRAME_GAP_MS = 500;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOut;
    private boolean scheduled;
    private int generation;

    private ImageAnalysis(int targetRotation, int backpressureStrategy) {
        super(targetRotation);
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getTargetRotation() {
        return targetRotation();
    }

    public void setTargetRotation(int rotation) {
        setTargetRotationInternal(rotation);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
            generation++;
            frameOut = false;
            scheduled = false;
        }
        onStateChanged();
    }

    public void clearAnalyzer() {
        synchronized (this) {
            executor = null;
            analyzer = null;
            generation++;
        }
    }

    @Override
    protected void onStateChanged() {
        schedule(0);
    }

    private boolean running() {
        CameraImpl camera = getCamera();
        return camera != null && camera.isActive() && analyzer != null;
    }

    private void schedule(long delayMs) {
        final int gen;
        synchronized (this) {
            if (!running() || frameOut || scheduled) {
                return;
            }
            scheduled = true;
            gen = generation;
        }
        main.postDelayed(() -> deliver(gen), delayMs);
    }

    private void deliver(int gen) {
        final Executor target;
        final Analyzer current;
        final CameraImpl camera;
        synchronized (this) {
            scheduled = false;
            camera = getCamera();
            if (gen != generation || !running() || frameOut) {
                return;
            }
            frameOut = true;
            target = executor;
            current = analyzer;
        }
        final int rotation = camera.rotationFor(targetRotation());
        final FrameProxy frame = new FrameProxy(gen, rotation, SystemClock.elapsedRealtimeNanos());
        target.execute(() -> current.analyze(frame));
    }

    private void closed(int gen) {
        synchronized (this) {
            if (gen != generation) {
                return;
            }
            frameOut = false;
        }
        schedule(FRAME_GAP_MS);
    }

    private final class FrameProxy implements ImageProxy, ImageInfo {
        private final int gen;
        private final int rotation;
        private final long timestamp;
        private final FrameImage image;
        private boolean isClosed;

        FrameProxy(int gen, int rotation, long timestamp) {
            this.gen = gen;
            this.rotation = rotation;
            this.timestamp = timestamp;
            this.image = new FrameImage(timestamp);
        }

        @Override
        public void close() {
            synchronized (this) {
                if (isClosed) {
                    return;
                }
                isClosed = true;
            }
            image.close();
            closed(gen);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return rotation;
        }
    }

    /** A YUV_420_888 frame of one flat grey. */
    private static final class FrameImage extends Image {
        private final long timestamp;
        private final Plane[] planes;

        FrameImage(long timestamp) {
            this.timestamp = timestamp;
            this.planes = new Plane[] {
                    new FramePlane(WIDTH, 1, WIDTH * HEIGHT, (byte) 128),
                    new FramePlane(WIDTH / 2, 1, WIDTH * HEIGHT / 4, (byte) 128),
                    new FramePlane(WIDTH / 2, 1, WIDTH * HEIGHT / 4, (byte) 128)
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final int rowStride;
        private final int pixelStride;
        private final ByteBuffer buffer;

        FramePlane(int rowStride, int pixelStride, int size, byte value) {
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
            byte[] bytes = new byte[size];
            Arrays.fill(bytes, value);
            this.buffer = ByteBuffer.wrap(bytes);
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    public static final class Builder {
        private int targetRotation;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetRotation, backpressureStrategy);
        }
    }
}
