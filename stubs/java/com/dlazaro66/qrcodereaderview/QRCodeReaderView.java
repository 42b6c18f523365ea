/*
 * Stand-in for com.dlazaro66.qrcodereaderview.QRCodeReaderView (dlazaro66 QRCodeReaderView): a
 * camera view that reads QR codes. There is no camera here: the frames come through
 * decodeFrame(bitmap), the stand-in's camera input, and are decoded with ZXing while the camera is
 * started and decoding is on; a code found is handed to the listener with its corner points.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends FrameLayout {

    /** Told of each QR code read, with the points that locate it in the frame. */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private boolean cameraStarted;
    private boolean backCamera;
    private boolean torchEnabled;
    private long autofocusIntervalMs;

    public QRCodeReaderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    public void setAutofocusInterval(long intervalMs) {
        autofocusIntervalMs = intervalMs;
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
    }

    public void setBackCamera() {
        backCamera = true;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * The stand-in camera's input: one frame. Returns true when a QR code was found and handed to
     * the listener.
     */
    public boolean decodeFrame(Bitmap frame) {
        if (!cameraStarted || !decodingEnabled || frame == null) {
            return false;
        }
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
            ResultPoint[] rp = result.getResultPoints();
            PointF[] points = new PointF[rp != null ? rp.length : 0];
            for (int n = 0; n < points.length; n++) {
                points[n] = new PointF(rp[n].getX(), rp[n].getY());
            }
            if (listener != null) {
                listener.onQRCodeRead(result.getText(), points);
            }
            return true;
        } catch (NotFoundException | ChecksumException | FormatException e) {
            return false;
        }
    }
}
