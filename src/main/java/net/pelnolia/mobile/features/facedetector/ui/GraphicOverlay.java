/*
 * Draws a list of overlay graphics over a camera preview and maps image coordinates into view
 * coordinates. setImageSourceInfo records the source size and mirroring and marks the mapping
 * stale, and layout changes also mark it stale. onDraw recomputes the mapping only when it is
 * stale, then asks every graphic to draw itself. Graphics read the overlay's scale and offsets
 * through their helpers, so those values are current only inside a draw call. One lock guards the
 * list and the image info, so other threads can add or clear graphics while the view draws.
 */
package net.pelnolia.mobile.features.facedetector.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<OverlayGraphic> graphics = new ArrayList<>();
    
    // Ukuran gambar sumber dan transformasi ke koordinat view
    private int imageWidth, imageHeight;
    /**
     * Until setImageSourceInfo supplies a positive size, scale stays 1 and offsets stay 0, so
     * graphics draw in raw image coordinates.
     */
    private float offsetX, offsetY, scale;
    private boolean mirrored;
    
    private boolean transformDirty;
    private final Matrix matrix = new Matrix();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = 1f;
        transformDirty = true;
        
        // Hitung ulang transformasi saat ukuran view berubah
        addOnLayoutChangeListener((v, l, t, r, b, oL, oT, oR, oB) -> 
            transformDirty = true);
    }

    /* ===== GRAPHIC RENDERER ===== */
    public static abstract class OverlayGraphic {
        private final GraphicOverlay overlay;
        
        public OverlayGraphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scaleX(float x) { 
            return x * overlay.scale; 
        }
        
        public float translateX(float x) {
            if (overlay.mirrored) {
                // Mirroring flips around the view width: a point that maps to 100 in a 1080-wide
                // view lands at 980.
                return overlay.getWidth() - (scaleX(x) - overlay.offsetX);
            }
            return scaleX(x) - overlay.offsetX;
        }
        
        public float translateY(float y) {
            return scaleX(y) - overlay.offsetY;
        }
    }

    private void updateTransformation() {
        if (!transformDirty || imageWidth <= 0 || imageHeight <= 0) return;

        float viewRatio = (float) getWidth() / getHeight();
        float imageRatio = (float) imageWidth / imageHeight;

        scale = offsetX = offsetY = 0f;

        // Both branches scale the image to cover the view, centre it and crop the overflow. For a
        // 1080x1920 view and a 480x640 image the ratios are 0.5625 and 0.75, so scale is 1920/640
        // = 3 and offsetX is (1440 - 1080) / 2 = 180.
        if (viewRatio > imageRatio) {
            // View lebih lebar (fit width)
            scale = (float) getWidth() / imageWidth;
            offsetY = (getWidth() / imageRatio - getHeight()) / 2f;
        } else {
            // View lebih tinggi (fit height)
            scale = (float) getHeight() / imageHeight;
            offsetX = (getHeight() * imageRatio - getWidth()) / 2f;
        }

        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-offsetX, -offsetY);
        if (mirrored) {
            matrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }

        transformDirty = false;
    }

    /* ===== PUBLIC API ===== */
    public void addGraphic(OverlayGraphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void setImageSourceInfo(int width, int height, boolean mirrored) {
        Preconditions.checkArgument(width > 0, "image width must be positive");
        Preconditions.checkArgument(height > 0, "image height must be positive");
        
        synchronized (lock) {
            imageWidth = width;
            imageHeight = height;
            this.mirrored = mirrored;
            transformDirty = true;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            updateTransformation();
            for (OverlayGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
