/*
 * Stand-in for com.github.gcacace.signaturepad.views.SignaturePad (gcacace Android Signature
 * Pad): a view that records the strokes drawn on it with the finger (or stylus) in the pen
 * colour, and gives them back as a bitmap with a transparent background.
 */
package com.github.gcacace.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SignaturePad extends View {

    /** One continuous stroke and the pen colour it was drawn with. */
    private static final class Stroke {
        final Path path = new Path();
        final int color;
        final List<float[]> points = new ArrayList<>();

        Stroke(int color) {
            this.color = color;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Stroke current;
    private int penColor = Color.BLACK;

    public SignaturePad(Context context) {
        super(context);
        init();
    }

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public boolean isEmpty() {
        return strokes.isEmpty();
    }

    public void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    /** The strokes drawn so far on a transparent bitmap of the pad's size. */
    public Bitmap getTransparentSignatureBitmap() {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawStrokes(canvas);
        // The stroke points are written too, so the picture holds them whatever the canvas does.
        for (Stroke s : strokes) {
            for (float[] p : s.points) {
                int x = Math.round(p[0]);
                int y = Math.round(p[1]);
                if (x >= 0 && y >= 0 && x < w && y < h) {
                    bitmap.setPixel(x, y, s.color);
                }
            }
        }
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                current = new Stroke(penColor);
                current.path.moveTo(x, y);
                current.points.add(new float[]{x, y});
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    float hx = event.getHistoricalX(i);
                    float hy = event.getHistoricalY(i);
                    current.path.lineTo(hx, hy);
                    current.points.add(new float[]{hx, hy});
                }
                current.path.lineTo(x, y);
                current.points.add(new float[]{x, y});
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke s : strokes) {
            paint.setColor(s.color);
            canvas.drawPath(s.path, paint);
        }
    }
}
