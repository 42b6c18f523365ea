// Stand-in for QRGen's net.glxn.qrgen.core.AbstractQRCode (QRGen is served only outside Maven
// Central): the settings a QR code builder keeps (writer, size, image type, encode hints) and
// createMatrix, which encodes the text with the real ZXing writer into a BitMatrix.
package net.glxn.qrgen.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;

public abstract class AbstractQRCode {
    protected final HashMap<EncodeHintType, Object> hints = new HashMap<>();
    protected Writer qrWriter;
    protected int width = 125;
    protected int height = 125;
    /** The image type chosen by the subclass (the app names its enum app.image.ImageFormat). */
    protected Enum<?> imageFormat;

    protected BitMatrix createMatrix(String text) throws WriterException {
        return qrWriter.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
    }
}
