/*
 * Draws a scanner viewfinder: a frame centered in the view is cleared to transparency, and a
 * coloured horizontal line sweeps up and down inside it. The constructor reads the frame size,
 * line colour, width and step from XML attributes. onSizeChanged centers the frame and resets the
 * line to the frame top. Each onDraw moves the line one step, draws it and invalidates again, so
 * the animation keeps running for as long as the view is drawn. The sweep direction is carried
 * between draws in movingDown.
 */
package net.pelnolia.mobile.shared.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import net.pelnolia.mobile.R;

public class ScannerOverlay extends ViewGroup {

    private int frameWidth;
    private boolean movingDown;
    private float left;
    private float top;
    private float lineY;
    private int frameHeight;
    private int lineColor;
    private int lineWidth;
    private int lineStep;

    public ScannerOverlay(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Scales by the horizontal physical dpi over 160, not by the display density, and rounds to
     * whole pixels: with xdpi 320, 230 dp becomes 460 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Drawing with CLEAR mode makes the frame rectangle fully transparent on this view's
        // canvas; corner radii of 0 give square corners.
        RectF rectF = new RectF(left, top, (dpToPx(frameWidth)) + left, dpToPx(frameHeight) + top);
        canvas.drawRoundRect(rectF, 0, 0, paint);

        Paint paintLine = new Paint();
        paintLine.setColor(lineColor);
        paintLine.setStrokeWidth(lineWidth);

        // Reverse the scan line direction at the edges of the frame.
        if (lineY >= top + dpToPx(frameHeight) + lineStep) {
            movingDown = true;
        } else if (lineY == top + lineStep) {
            movingDown = false;
        }

        // Example with top 100, a 460 px frame and step 4: lineY climbs 104, 108 … 564. At 564 the
        // first test sets movingDown and the line falls back to 104, where the match on top +
        // lineStep turns it upward again; so movingDown true means lineY decreases. lineY starts
        // at top and moves in whole steps, which is how it lands exactly on top + lineStep.
        if (movingDown) {
            lineY -= lineStep;
        } else {
            lineY += lineStep;
        }

        canvas.drawLine(left, lineY, left + dpToPx(frameWidth), lineY, paintLine);

        // Requesting another draw from inside onDraw makes each frame schedule the next, so the
        // line advances one lineStep per frame.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Integer division centers the frame: a width of 1080 with a 460 px frame gives left 310.
        // lineY restarts at the frame top on every size change.
        left = (w - dpToPx(frameWidth)) / 2;
        top = (h - dpToPx(frameHeight)) / 2;
        lineY = top;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Children are not positioned; the group shows only what onDraw paints.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Do nothing.
    }

    /**
     * Attributes are resolved through the theme with no default style. recycle returns the
     * TypedArray and has to follow the last read from it.
     */
    public ScannerOverlay(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ScannerOverlay, 0, 0);

        // Frame sizes are read in dp, while line width and step are used as raw pixels.
        frameWidth = a.getInteger(R.styleable.ScannerOverlay_square_width, 230);
        frameHeight = a.getInteger(R.styleable.ScannerOverlay_square_height, 230);
        lineColor = a.getColor(R.styleable.ScannerOverlay_line_color, ContextCompat.getColor(context, R.color.colorYellow));
        lineWidth = a.getInteger(R.styleable.ScannerOverlay_line_width, 4);
        lineStep = a.getInteger(R.styleable.ScannerOverlay_line_speed, 4);
        a.recycle();

    }
}
