/*
 * Fluent builder that turns a text string into a QR Bitmap. create makes the instance, the set
 * methods change the inherited size, format and hint state and return this for chaining, and build
 * must come last because it reads that state at call time, encodes the text through the inherited
 * createMatrix and hands the matrix to QrBitmapRenderer.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import net.glxn.qrgen.core.AbstractQRCode;
import app.image.ImageFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import net.glxn.qrgen.core.exception.QRGenerationException;

public class QrGenerator extends AbstractQRCode {

    protected final String text;
    /**
     * Black on white by default; no method in this class replaces it, so build renders in those
     * colours.
     */
    private QrColors colors = new QrColors();

    protected QrGenerator(String text) {
        this.text = text;
        qrWriter = new QRCodeWriter();
    }

    public Bitmap build() {
        try {
            return QrBitmapRenderer.render(createMatrix(text), colors);
        } catch (WriterException e) {
            // Wrapping the checked WriterException lets build throw only an unchecked exception.
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    public QrGenerator setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public static QrGenerator create(String text) {
        return new QrGenerator(text);
    }

    public QrGenerator setEncoding(ImageFormat graphicsFormat) {
        imageFormat = graphicsFormat;
        return this;
    }

    public QrGenerator setErrorCorrection(ErrorCorrectionLevel level) {
        // Stored through setHint under the ERROR_CORRECTION key, where the inherited createMatrix
        // can read it.
        return setHint(EncodeHintType.ERROR_CORRECTION, level);
    }

    public QrGenerator setHint(EncodeHintType key, Object value) {
        hints.put(key, value);
        return this;
    }
}
