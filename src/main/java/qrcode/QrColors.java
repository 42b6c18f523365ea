/*
 * Immutable colour pair for QR rendering; the no-argument form gives black on white, and getConfig
 * fixes ARGB_8888 so the ARGB colour ints keep their alpha.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

public class QrColors {

    private final int foreground;
    private final int background;

    public QrColors() {
        this(Color.BLACK, Color.WHITE);
    }

    public QrColors(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
    }

    Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    public int getBackground() {
        return background;
    }

    public int getForeground() {
        return foreground;
    }
}
