/*
 * Turns a ZXing BitMatrix into an Android Bitmap with one pixel per module, set modules in the
 * foreground colour and clear ones in the background colour.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

public class QrBitmapRenderer {

    private static final QrColors defaultColors = new QrColors();

    public static Bitmap render(BitMatrix bits, QrColors colors) {

        int foreground = colors.getForeground();
        int background = colors.getBackground();
        int width = bits.getWidth();
        int height = bits.getHeight();

        // Stored row-major at index y*width + x, so with a width of 3 the module at x=2, y=1 lands
        // at index 5.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = bits.get(x, y) ? foreground : background;
            }
        }

        Bitmap image = Bitmap.createBitmap(width, height, colors.getConfig());
        // A stride equal to width matches that row layout, so each row of the array fills exactly
        // one bitmap row.
        image.setPixels(pixels, 0, width, 0, 0, width, height);

        return image;
    }
}
