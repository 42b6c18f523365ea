/*
 * Draws a yellow filled circle with a 10 px radius at each point given to setPoints, on top of the
 * view's own drawing. setPoints replaces the array and invalidates the view, so the next draw pass
 * shows the new points. While the array is null, only the normal view content is drawn.
 */
package net.pelnolia.mobile.shared.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class PointsOverlayView extends View {
    PointF[] points;
    private Paint paint;

    public PointsOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (null != points) {
            for (PointF point : points) {
                canvas.drawCircle(point.x, point.y, 10, paint);
            }
        }
    }

    public void setPoints(PointF[] points) {
        this.points = points;
        this.invalidate();
    }
}
