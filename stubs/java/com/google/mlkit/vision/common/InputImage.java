// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (invented alias
// vision.InputImage): one camera frame or bitmap and how far it is rotated.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class InputImage {
    private final Image mediaImage;
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, Bitmap bitmap, int width, int height, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180 or 270 is supported.");
        }
        this.mediaImage = mediaImage;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.rotationDegrees = ((rotationDegrees % 360) + 360) % 360;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image == null) {
            throw new NullPointerException("Please provide a valid image");
        }
        return new InputImage(image, null, image.getWidth(), image.getHeight(), rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("Please provide a valid bitmap");
        }
        return new InputImage(null, bitmap, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
