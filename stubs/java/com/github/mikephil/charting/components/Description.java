/*
 * Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the small
 * description text of a chart, which the code switches off.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
