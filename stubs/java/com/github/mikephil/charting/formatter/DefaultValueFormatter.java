/*
 * Stand-in for com.github.mikephil.charting.formatter.DefaultValueFormatter (MPAndroidChart):
 * writes a chart value with the given number of decimal digits.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }
}
