/*
 * Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart): ready-made chart
 * colours.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** Four material-style colours: green, yellow, red, blue. */
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(46, 204, 113), Color.rgb(241, 196, 15), Color.rgb(231, 76, 60), Color.rgb(52, 152, 219)
    };

    /** The light blue of the holo theme. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
