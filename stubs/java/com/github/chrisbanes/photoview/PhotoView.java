/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (Chris Banes PhotoView): an ImageView
 * showing the whole picture; a double tap zooms in two times around the tapped point, a second
 * double tap zooms back out.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private GestureDetector gestures;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.FIT_CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                boolean zoomed = getScaleX() > 1f;
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(zoomed ? 1f : 2f);
                setScaleY(zoomed ? 1f : 2f);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
