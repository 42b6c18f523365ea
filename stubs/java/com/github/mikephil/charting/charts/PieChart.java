/*
 * Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart), written from the
 * project's calls: draws the data set as a pie (or a ring when the hole is on) with the centre
 * text, the values (as percentages when asked) and the legend, and animates the slices in.
 * Touch rotation and highlighting are not done; their settings are kept.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private boolean usePercentValues;
    private float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private Typeface centerTextTypeface;
    private CharSequence centerText;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    private float phaseY = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Clears any highlighted slice; none is highlighted by this stand-in. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    /** Grows the slices from nothing over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + extraOffsets[0] * density;
        float top = getPaddingTop() + extraOffsets[1] * density;
        float right = getWidth() - getPaddingRight() - extraOffsets[2] * density;
        float bottom = getHeight() - getPaddingBottom() - extraOffsets[3] * density;
        float size = Math.min(right - left, bottom - top);
        if (size <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = size / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (data == null || data.getDataSet() == null || data.getDataSet().getEntries().isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(12 * density);
            canvas.drawText("No chart data available.", cx, cy, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
            slicePaint.setStyle(Paint.Style.FILL);
            slicePaint.setColor(set.getColor(i));
            float gap = Math.min(set.getSliceSpace(), sweep / 2f);
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, slicePaint);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                float value = entries.get(i).getValue();
                if (usePercentValues && total != 0f) {
                    value = value / total * 100f;
                }
                String text = data.getValueFormatter().getFormattedValue(value) + (usePercentValues ? " %" : "");
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.65f;
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(data.getValueTextSize() * density);
                textPaint.setTypeface(data.getValueTypeface());
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, textPaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, slicePaint);
            slicePaint.setAlpha(255);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, slicePaint);
        }
        if (drawCenterText && centerText != null) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(12 * density);
            textPaint.setTypeface(centerTextTypeface);
            textPaint.setTextAlign(Paint.Align.LEFT);
            int width = (int) Math.max(1, radius * holeRadiusPercent / 100f * 1.4f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, set, density);
        }
    }

    /** Colour squares with the entry labels, one per line at the top right. */
    private void drawLegend(Canvas canvas, PieDataSet set, float density) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(11 * density);
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        float box = 8 * density;
        float x = getWidth() - getPaddingRight() - 4 * density;
        float y = getPaddingTop() + legend.getYOffset() * density + textPaint.getTextSize();
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            if (label == null) {
                continue;
            }
            canvas.drawText(label, x, y, textPaint);
            float textWidth = textPaint.measureText(label);
            slicePaint.setColor(set.getColor(i));
            float bx = x - textWidth - legend.getXEntrySpace() * density / 2f - box;
            canvas.drawRect(bx, y - box, bx + box, y, slicePaint);
            y += textPaint.getTextSize() + legend.getYEntrySpace() * density + 2 * density;
        }
    }
}
