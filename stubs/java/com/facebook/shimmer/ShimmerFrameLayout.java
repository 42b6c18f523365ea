/*
 * Stand-in for com.facebook.shimmer.ShimmerFrameLayout (Facebook Shimmer): the FrameLayout shown
 * in place of content while it loads. Its children are drawn a little faded, without the moving
 * shine (an endless animation would keep a test's main looper busy for ever).
 */
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
        setAlpha(0.6f);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0.6f);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAlpha(0.6f);
    }
}
