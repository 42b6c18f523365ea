/*
 * Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart): easing curves for
 * chart animations.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    private Easing() {
    }

    /** An easing curve. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in, then out. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
